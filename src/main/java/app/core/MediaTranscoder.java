/*
 * Helper methods around the Android media APIs. They find an encoder for a MIME type, select the
 * first audio or video track of an extractor, and build bitrate ladders. mergeAudioVideo copies
 * one video track and one audio track into a single MP4, using one extractor per input and a
 * MediaMuxer for the output, with selectTrack choosing the track each extractor reads. resample
 * rescales a byte array by nearest-index picking. bitrateAt reads the fixed public table
 * BITRATE_LADDER, while queryBitrateLadder builds a ladder from the AVC encoder's bitrate range.
 */
package app.core;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class MediaTranscoder {
   /**
    * Bitrates in bits per second, from 4 Mbps up to 40 Mbps in ascending order; the array is
    * public and mutable.
    */
   public static int[] BITRATE_LADDER = new int[]{4000000, 6000000, 8000000, 10000000, 16000000, 20000000, 30000000, 40000000};
   private static final String TAG = "okb";
   private static final int MAX_BITRATE_MBPS = 80;
   private static final int ONE_MILLION = 1000000;

   /**
    * Walks the codec list in index order and returns the first encoder that lists the type,
    * compared ignoring case. Returns null when no encoder matches.
    */
   public static MediaCodecInfo findEncoder(String mimeType) {
      int codecCount = MediaCodecList.getCodecCount();

      for(int i = 0; i < codecCount; ++i) {
         MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
         if (codecInfo.isEncoder()) {
            String[] supportedTypes = codecInfo.getSupportedTypes();

            for(int j = 0; j < supportedTypes.length; ++j) {
               if (supportedTypes[j].equalsIgnoreCase(mimeType)) {
                  return codecInfo;
               }
            }
         }
      }

      return null;
   }

   private static String getMime(MediaFormat format) {
      return format.getString("mime");
   }

   private static boolean isVideoFormat(MediaFormat format) {
      return getMime(format).startsWith("video/");
   }

   private static boolean isAudioFormat(MediaFormat format) {
      return getMime(format).startsWith("audio/");
   }

   /**
    * Also selects the track on the extractor as a side effect. Returns the index of the first
    * track whose MIME type starts with audio/ or video/, or -1 when there is none.
    */
   public static int selectTrack(MediaExtractor extractor, boolean audio) {
      int trackCount = extractor.getTrackCount();

      for(int i = 0; i < trackCount; ++i) {
         if (audio) {
            if (isAudioFormat(extractor.getTrackFormat(i))) {
               extractor.selectTrack(i);
               return i;
            }
         } else if (isVideoFormat(extractor.getTrackFormat(i))) {
            extractor.selectTrack(i);
            return i;
         }
      }

      return -1;
   }

   private static int[] ladderFor(int maxBitrate) {
      double max = (double)maxBitrate;
      // Five steps at 20, 40, 60, 80 and 100 percent of the maximum. For example, 20000000 gives
      // 4000000, 8000000, 12000000, 16000000 and 20000000.
      return new int[]{(int)(0.2D * max), (int)(0.4D * max), (int)(0.6D * max), (int)(0.8D * max), maxBitrate};
   }

   private static int[] queryBitrateLadder() {
      try {
         MediaCodecInfo codecInfo = findEncoder("video/avc");
         if (codecInfo == null) {
            return ladderFor(20000000);
         } else {
            // The encoder's upper bitrate is capped at 80 Mbps. Any exception while reading the
            // capabilities falls back to a 20 Mbps ladder.
            int upper = (Integer)codecInfo.getCapabilitiesForType("video/avc").getVideoCapabilities().getBitrateRange().getUpper();
            if (upper > 80000000) {
               upper = 80000000;
            }

            return ladderFor(upper);
         }
      } catch (Exception e) {
         return ladderFor(20000000);
      }
   }

   public static int bitrateAt(int index) {
      // A negative or too-large index gets the last, highest entry. For example, bitrateAt(2) is
      // 8000000 and bitrateAt(99) is 40000000.
      return index < BITRATE_LADDER.length && index >= 0 ? BITRATE_LADDER[index] : BITRATE_LADDER[BITRATE_LADDER.length - 1];
   }

   /**
    * Returns true once the merged file is written, false when merging failed.
    */
   public static boolean mergeAudioVideo(Context context, String videoPath, String audioPath) {
      MediaExtractor videoExtractor = null;
      MediaExtractor audioExtractor = null;
      MediaMuxer muxer = null;
      try {
         // The output path is fixed: final2.mp4 at the root of external storage. createNewFile
         // keeps an existing file, and the muxer then writes over it.
         File outputFile = new File(Environment.getExternalStorageDirectory() + File.separator + "final2.mp4");
         outputFile.createNewFile();
         String outputPath = outputFile.getAbsolutePath();
         videoExtractor = new MediaExtractor();
         videoExtractor.setDataSource(videoPath);
         audioExtractor = new MediaExtractor();
         audioExtractor.setDataSource(audioPath);
         Log.d(TAG, "Video Extractor Track Count " + videoExtractor.getTrackCount());
         Log.d(TAG, "Audio Extractor Track Count " + audioExtractor.getTrackCount());
         // Format 0 is MPEG-4 output.
         muxer = new MediaMuxer(outputPath, 0);
         MediaFormat videoFormat = videoExtractor.getTrackFormat(selectTrack(videoExtractor, false));
         // The frame-rate keys are overwritten on the track formats before addTrack, so the muxer
         // receives the changed formats.
         videoFormat.setInteger("frame-rate", 10);
         int videoTrack = muxer.addTrack(videoFormat);
         MediaFormat audioFormat = audioExtractor.getTrackFormat(selectTrack(audioExtractor, true));
         audioFormat.setInteger("frame-rate", 15);
         int audioTrack = muxer.addTrack(audioFormat);
         Log.d(TAG, "Video Format " + videoFormat.toString());
         Log.d(TAG, "Audio Format " + audioFormat.toString());
         // Each sample read must fit in its 5 MiB buffer.
         ByteBuffer videoBuffer = ByteBuffer.allocate(5242880);
         ByteBuffer audioBuffer = ByteBuffer.allocate(5242880);
         MediaCodec.BufferInfo videoInfo = new MediaCodec.BufferInfo();
         MediaCodec.BufferInfo audioInfo = new MediaCodec.BufferInfo();
         // Mode 2 is SEEK_TO_CLOSEST_SYNC, which puts both inputs at time 0.
         videoExtractor.seekTo(0L, 2);
         audioExtractor.seekTo(0L, 2);
         // Both tracks must be added before start.
         muxer.start();
         boolean endOfStream = false;

         // Copies one video and one audio sample per pass until either source runs out
         while(!endOfStream) {
            videoInfo.offset = 0;
            videoInfo.size = videoExtractor.readSampleData(videoBuffer, 0);
            audioInfo.offset = 0;
            audioInfo.size = audioExtractor.readSampleData(audioBuffer, 0);
            // readSampleData returns a negative size when no sample is left. Samples are copied in
            // pairs, so the output holds only as many samples per track as the shorter input
            // provides.
            if (videoInfo.size >= 0 && audioInfo.size >= 0) {
               videoInfo.presentationTimeUs = (long)(1.0F * (float)videoExtractor.getSampleTime());
               videoInfo.flags = videoExtractor.getSampleFlags();
               muxer.writeSampleData(videoTrack, videoBuffer, videoInfo);
               videoExtractor.advance();
               audioInfo.presentationTimeUs = (long)(1.0F * (float)audioExtractor.getSampleTime());
               audioInfo.flags = audioExtractor.getSampleFlags();
               muxer.writeSampleData(audioTrack, audioBuffer, audioInfo);
               audioExtractor.advance();
            } else {
               Log.d(TAG, "saw input EOS.");
               videoInfo.size = 0;
               audioInfo.size = 0;
               endOfStream = true;
            }
         }

         // stop finishes the file. This is the only path that returns true; every exception is
         // printed and leads to false, and finally releases whatever was created.
         muxer.stop();
         return true;
      } catch (IOException e) {
         e.printStackTrace();
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         if (muxer != null) {
            muxer.release();
         }
         if (audioExtractor != null) {
            audioExtractor.release();
         }
         if (videoExtractor != null) {
            videoExtractor.release();
         }
      }

      return false;
   }

   /**
    * The output length is floor(length × factor), and output i takes input index (int)(i /
    * factor). For example, 4 bytes with factor 0.5 give 2 bytes from indices 0 and 2. A factor of
    * 2 gives 8 bytes, each input byte twice.
    */
   public static byte[] resample(byte[] data, float factor) {
      int length = (int)Math.floor((double)((float)data.length * factor));
      byte[] result = new byte[length];

      for(int i = 0; i < length; ++i) {
         int sourceIndex = (int)((float)i / factor);
         result[i] = data[sourceIndex];
      }

      return result;
   }
}
