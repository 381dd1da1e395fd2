package app.core;

import java.util.Objects;

/** Converts each event with the codec and hands the result to the codec's receiver. */
final class ProtoSerializerAdapter extends CustomTemplateAdListenerStub {
  final ProtoCodec target;

  ProtoSerializerAdapter(ProtoCodec protoSerializer, byte[] notUsed) {
    // A null codec fails here at construction rather than on the first event.
    Objects.requireNonNull(protoSerializer);
    this.target = protoSerializer;
  }

  @Override
  public final void notifyEvent(MediationInfoHolder mediationTableInfo) {
    ProtoCodec protoSerializer = this.target;
    // The receiver is looked up from the codec again for every event.
    protoSerializer.getReceiver().deliver(protoSerializer.convert(mediationTableInfo));
  }
}
