/*
 * Serializes an EventMessage: scheme id and value as zero-terminated strings, then duration and id
 * as big-endian 64-bit longs, then the raw message data. One buffer is reused across calls, so an
 * encoder must not be shared between threads; each call returns its own copy of the bytes.
 */
package app.core;

import androidx.media3.extractor.metadata.emsg.EventMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

@InternalApi
public final class EventMessageEncoder {
   private final ByteArrayOutputStream bytes = new ByteArrayOutputStream(512);
   private final DataOutputStream output;

   public EventMessageEncoder() {
      this.output = new DataOutputStream(bytes);
   }

   private static void writeNullTerminated(DataOutputStream stream, String value) throws IOException {
      // writeBytes keeps only the low byte of each char, so only single-byte characters are
      // written unchanged.
      stream.writeBytes(value);
      stream.writeByte(0);
   }

   public byte[] encode(EventMessage eventMessage) {
      // Clears the previous message so its bytes do not prefix this one.
      bytes.reset();

      try {
         writeNullTerminated(output, eventMessage.schemeIdUri);
         String value = eventMessage.value;
         if (value != null) {
            writeNullTerminated(output, value);
         } else {
            // A null value is written as an empty string, so it reads back the same as "".
            output.writeByte(0);
         }

         output.writeLong(eventMessage.durationMs);
         output.writeLong(eventMessage.id);
         output.write(eventMessage.messageData);
         output.flush();
         return bytes.toByteArray();
      } catch (IOException e) {
         // Writing to an in-memory stream leaves no I/O to fail, so the checked exception is only
         // rethrown unchecked.
         throw new RuntimeException(e);
      }
   }
}
