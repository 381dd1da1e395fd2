/*
 * Adds an audio track to a rendered video with FFmpeg and moves the result to the output path,
 * reporting progress and the final outcome to an export callback. run picks one of three paths:
 * with no audio model it moves the source video as is; with untouched audio it merges directly;
 * otherwise it first cuts the audio to a temporary AAC file and then merges it. Each FFmpeg step
 * runs asynchronously. Its completion callback chains into the next step, and stale callbacks are
 * told apart by the stored session id. The finished flag makes sure the listener is only notified
 * once.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.Statistics;
import com.dallavan.xslideshow.model.XAudioModel;
import com.dallavan.xslideshow.service.BaseExportService;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AudioMuxTask extends BaseTask {
   @NotNull
   private final Context context;
   @NotNull
   private final String sourcePath;
   /**
    * Caps the length of the audio clip that is cut, and is also the duration used to scale merge
    * progress.
    */
   private final long maxDurationMs;
   @NotNull
   private final String outputPath;
   @Nullable
   private final XAudioModel audioModel;
   @NotNull
   private final BaseExportService.ExportCallback listener;
   /**
    * Share of the overall export progress given to this task. It is split in half between cutting
    * and merging when both run.
    */
   private final float progressWeight;
   /**
    * Id of the running FFmpeg execution, or -1 when none is running. cancel and the completion and
    * statistics callbacks compare against it.
    */
   private long sessionId;
   private boolean cancelled;
   private boolean finished;

   public AudioMuxTask(@NotNull Context context, @NotNull String srcVidPath, long maxDurationMs, @NotNull String outputPath, @Nullable XAudioModel audioModel, @NotNull BaseExportService.ExportCallback listener) {
      super();
      this.context = context;
      this.sourcePath = srcVidPath;
      this.maxDurationMs = maxDurationMs;
      this.outputPath = outputPath;
      this.audioModel = audioModel;
      this.listener = listener;
      this.sessionId = -1L;
      progressWeight = BaseExportService.Companion.getAudioProgressWeight();
   }

   private static final void updateProgress(AudioMuxTask task, float progressOffset, float progressWeight, long durationMs, Statistics info) {
      synchronized (task) {
         // Drops statistics that arrive after finishing or that belong to an earlier execution.
         // Example: with a weight of 0.4, the merge step has offset 0.2 and weight 0.2; at 5000 of
         // 10000 ms this reports 20 + 10 = 30.
         if (!task.finished && info.getExecutionId() == task.sessionId) {
            // Offset plus the weighted share of the processed time, in percent
            float percent = 100;
            task.listener.onProgress((int)(progressOffset * percent + percent * progressWeight * info.getTime() / Math.max(durationMs, 1L)));
         }
      }
   }

   private final void runFfmpeg(String[] args, long durationMs, float progressWeight, float progressOffset, Function1<? super Boolean, Unit> onComplete) {
      // A cancel that lands between two steps is caught here, so the next step never starts.
      if (cancelled) {
         finish(false, true);
      } else {
         Config.resetStatistics();
         // sessionId is assigned before the statistics callback is enabled. Until then, the
         // session check in updateProgress ignores statistics.
         sessionId = FFmpeg.executeAsync(args, (id, returnCode) -> onExecuteComplete(this, onComplete, id, returnCode));
         Config.enableStatisticsCallback(info -> updateProgress(this, progressOffset, progressWeight, durationMs, info));
      }
   }

   private final void cutAudio(final XAudioModel audioModel) {
      File tempDirectory = new File(MediaHelper.getTempDirectory(context));
      String cutAudioFilePath = (new File(tempDirectory, "default_cut_music_2.aac")).getAbsolutePath();
      long endTimeMs;
      // An end of -1 means the clip runs to the end of the track.
      if (audioModel.getEndInMs() == -1L) {
         endTimeMs = audioModel.getDuration();
      } else {
         endTimeMs = audioModel.getEndInMs();
      }

      // Example: duration 60000, start 10000, end -1 and a maximum of 30000 give an end of 40000,
      // a trim end of 40000 and a clip of 30000 ms.
      if (endTimeMs - audioModel.getStartInMs() > maxDurationMs) {
         endTimeMs = audioModel.getStartInMs() + maxDurationMs;
      }

      // -1 means the audio is kept up to its natural end
      long trimEndMs;
      if (endTimeMs == audioModel.getDuration()) {
         trimEndMs = -1L;
      } else {
         trimEndMs = endTimeMs;
      }

      FfmpegRunner.Companion companion = FfmpegRunner.Companion;
      String audioFilePath = audioModel.getPath();
      String[] args = companion.buildTrimAudioArgs(audioFilePath, cutAudioFilePath, audioModel.getStartInMs(), trimEndMs, audioModel.getSpeed(), audioModel.getVolume());
      long clipDurationMs = endTimeMs - audioModel.getStartInMs();

      // Playback speed shortens or lengthens the output. In the example above, speed 2 turns the
      // 30000 ms clip into 15000 ms of expected output, which is used for progress.
      long resultDuration = (long)(clipDurationMs / audioModel.getSpeed());
      // Cutting reports the first half of the weight, starting at zero.
      runFfmpeg(args, resultDuration, progressWeight / 2.0F, 0.0F, (success) -> onCutComplete(this, cutAudioFilePath, success));
   }

   private static final Unit onMergeComplete(AudioMuxTask task, String videoPath, boolean success) {
      if (success) {
         task.copyToOutput(videoPath);
      } else {
         task.finish(false, false);
      }

      return Unit.INSTANCE;
   }

   private final void finish(boolean success, boolean wasCancelled) {
      if (!finished) {
         finished = true;
         // The statistics callback is detached so that no progress arrives after the final result.
         Config.enableStatisticsCallback(null);
         listener.onRecordFinish(success, wasCancelled);
      }

   }

   private final void mergeAudio(final String audioPath, float progressWeight, final float progressOffset) {
      if (audioPath == null) {
         finish(false, false);
      } else {
         // -stream_loop -1 repeats the audio input without end, and -shortest stops at the end of
         // the video. -map 0 takes the video file's streams, 1:a takes the audio of the second
         // input, and the video is copied without re-encoding.
         final String[] args = new String[14];
         args[0] = "-i";
         String videoGeneratePath = (new File(MediaHelper.getTempDirectory(context), "temp_default_video1.mp4")).getAbsolutePath();
         args[1] = sourcePath;
         args[2] = "-stream_loop";
         args[3] = "-1";
         args[4] = "-i";
         args[5] = audioPath;
         args[6] = "-map";
         args[7] = "0";
         args[8] = "-map";
         args[9] = "1:a";
         args[10] = "-c:v";
         args[11] = "copy";
         args[12] = "-shortest";
         args[13] = videoGeneratePath;
         // The result goes to a temporary file first and is only moved to outputPath once FFmpeg
         // succeeds.
         runFfmpeg(args, maxDurationMs, progressWeight, progressOffset, (success) -> onMergeComplete(this, videoGeneratePath, success));
      }

   }

   private static final void onExecuteComplete(AudioMuxTask task, Function1 onComplete, long executionId, int returnCode) {
      synchronized (task) {
         // Ignores callbacks from executions that were replaced, and any that arrive after the
         // task has finished.
         if (executionId == task.sessionId && !task.finished) {
            // Cleared before the next step runs, so a cancel that comes in meanwhile finishes
            // directly instead of cancelling an id that is gone.
            task.sessionId = -1L;
            // Return code 255 is handled like a cancellation
            if (!task.cancelled && returnCode != 255) {
               try {
                  // A return code of 0 counts as success. Any other code is passed on as failure,
                  // and the step callback then ends the task.
                  onComplete.invoke(returnCode == 0);
               } catch (Exception e) {
                  task.finish(false, false);
               }
            } else {
               task.finish(false, true);
            }
         }
      }
   }

   private final void copyToOutput(String filePath) {
      if (cancelled) {
         finish(false, true);
      } else {
         // The file is moved rather than copied, and the move result decides whether success is
         // reported.
         boolean success = MediaHelper.moveExistingFile(filePath, new File(outputPath));
         finish(success, false);
      }
   }

   private static final Unit onCutComplete(AudioMuxTask task, String cutAudioPath, boolean success) {
      if (success) {
         float progressWeight = task.progressWeight;
         // The merge picks up at half the weight, where cutting left off, and uses the other half.
         task.mergeAudio(cutAudioPath, progressWeight / 2.0F, progressWeight / 2.0F);
      } else {
         task.finish(false, false);
      }

      return Unit.INSTANCE;
   }

   @Override
   public synchronized void run() {
      boolean wasCancelled = cancelled;
      if (!wasCancelled && !finished) {
         try {
            if (audioModel == null) {
               copyToOutput(sourcePath);
            } else if (audioModel.getStartInMs() == 0L && audioModel.getEndInMs() == -1L && audioModel.getSpeed() == 1.0F && audioModel.getVolume() == 1.0F) {
               // Untouched audio can be merged directly without cutting it first
               mergeAudio(audioModel.getPath(), progressWeight, 0.0F);
            } else {
               cutAudio(audioModel);
            }
         } catch (Exception e) {
            // An exception thrown while a step starts ends the task, keeping any cancellation that
            // was already requested.
            finish(false, cancelled);
         }
      } else {
         finish(false, wasCancelled);
      }
   }

   @Override
   public synchronized void cancel() {
      if (!finished) {
         cancelled = true;
         long currentSessionId = sessionId;
         // While FFmpeg is running, the cancel is sent to it. Its completion callback then sees
         // cancelled and finishes as cancelled.
         if (currentSessionId != -1L) {
            FFmpeg.cancel(currentSessionId);
         } else {
            finish(false, true);
         }
      }

   }
}
