/*
 * Declares a sink that takes an output format, then sample bytes from SampleInput or ByteReader
 * sources and per-sample metadata through writeSample.
 */
package app.core;

import java.io.IOException;

//接收媒体格式、样本数据和样本元数据的输出端。
public interface MediaSampleSink {

  //设置输出格式
  void setOutputFormat(Format outputFormat);

  //从输入读取样本数据
  int readSample(SampleInput input, int length, boolean allowEndOfInput) throws IOException;

  //写入一个样本的时间、标志、大小、偏移和加密信息
  void writeSample(long timeUs, int flags, int size, int offset, @Nullable2 CryptoInfo2 cryptoInfo);

  //写数据
  void writeData(ByteReader input, int length, int sampleDataPart);

  /**
   * Variant of readSample that also takes a sampleDataPart argument, as writeData does.
   */
  int readData(SampleInput input, int length, boolean allowEndOfInput, int sampleDataPart) throws IOException;

  //写数据
  void writeSampleData(ByteReader input, int length);

}
