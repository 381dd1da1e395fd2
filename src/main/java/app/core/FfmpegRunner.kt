/*
 * Builds mobile-ffmpeg argument arrays for trimming video, trimming audio and merging looped audio
 * into a video, then runs one array asynchronously. Each execute call takes a partial wake lock,
 * releases it in the completion callback, and returns the execution id that the companion cancel
 * methods accept. Progress flows through one statistics callback, which looks up a shared map
 * keyed by execution id; executeWithProgress fills that map after launch and empties it on
 * completion.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.os.PowerManager
import android.util.Log
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * cmd is the full argument list handed to FFmpeg.executeAsync, and each execute call starts it as
 * a new execution.
 */
class FfmpegRunner(val cmd : Array<String>,private val context: Context) {
    companion object{
        /**
         * Shared by every runner; it maps an execution id to its progress listener, and completion
         * removes the entry.
         */
        private val progressCallbacks = ConcurrentHashMap<Long, (Int) -> Unit>()
        /**
         * 取消提交的任务
         * @param id 任务的id
         */
        @JvmStatic
        fun cancelById(id : Long){
            FFmpeg.cancel(id)
        }

        /**
         * 取消所有提交的任务
         */
        @JvmStatic
        fun cancelAll(){
            FFmpeg.cancel()
        }


        /**
         * ffmpeg -y -i test.mov -ss %{start_time} -t %{duration} -c copy test.mp4

        -ss start_time
        表示剪切起始时间（秒）。

        -t duration
        表示剪切持续的时长（秒）。

        -c copy
        表示输出格式保持跟原视频一致。
         */
        @JvmStatic
        fun buildTrimVideoArgs(
            srcVidPath: String,
            startTime: Double,
            endTime: Double,
            outputPath: String
        ): Array<String> {
            // Times arrive in milliseconds and become seconds, e.g. startTime 1500 and endTime
            // 4000 give -ss 1.5 and -t 2.5.
            return arrayOf(
                "-y",
                "-i",
                srcVidPath,
                "-ss",
                (startTime / 1000).toString(),
                "-t",
                ((endTime - startTime) / 1000).toString(),
                "-c",
                "copy",
                newOrSame(outputPath)
            )
        }

        private fun newOrSame(path: String): String = path

        /**
         * 合并音频和视频：循环音频，以较短的流为准，视频流直接拷贝，音频按指定音量输出
         */
        @JvmStatic
        fun buildMergeArgs(
            audioPath: String,
            srcVideoPath :String,
            newVideoOutputPath: String,
            volume : Float = 1.0f
        ): Array<String> {
            // Input 0 is the video and input 1 the audio. -stream_loop -1 repeats only the audio
            // input endlessly, so -shortest ends the output with the video. The filter scales the
            // audio and labels it [a] for the second -map, e.g. volume 0.5 gives
            // "[1:a]volume=0.5[a]".
            return arrayOf(
                "-y",
                "-i",
                srcVideoPath,
                "-stream_loop",
                "-1",//循环音频
                "-i",
                audioPath,
                "-shortest",
                "-map",
                "0:v",
                "-map",
                "[a]",

                "-filter_complex",
                "[1:a]volume=${volume}[a]",
                "-c:v",
                "copy",
                newVideoOutputPath
            )
        }

        /**
         * trim audio
         * @param inputName 输入文件
         * @param outputName 输出文件
         * @param startPos 开始位置
         * @param endPos 结束位置
         * @param tempo 播放速度
         * @param volume 音量
         * @return ffmpeg命令
         */
        @JvmStatic
        fun buildTrimAudioArgs(
            inputName: String,
            outputName: String,
            startPos: Long,
            endPos: Long,
            tempo: Float,
            volume: Float
        ): Array<String> {
            val afParams = StringBuilder()

            val volumeFilter = String.format(Locale.US, "volume=%.3f", volume)
            val tempoFilter = String.format(Locale.US, "atempo=%.3f", tempo)
            // The chain gets one filter when only volume or only tempo differs from 1. It gets
            // both, comma-joined, when both differ: 0.5 and 2.0 give "volume=0.500,atempo=2.000".
            // It stays empty when both equal 1, and -af is then left out.
            if (volume == 1.0f || tempo == 1.0f) {
                if (tempo != 1.0f) {
                    //变速
                    afParams.append(tempoFilter)
                } else if (volume != 1.0f) {
                    afParams.append(volumeFilter)
                }
            } else {
                afParams.append(volumeFilter).append(",").append(tempoFilter)
            }

            val args = mutableListOf<String>()
            args.add("-i")
            args.add(inputName)
            // A start of 0 adds no -ss; otherwise it becomes seconds with three decimals, e.g.
            // 2500 gives "2.500".
            if (startPos != 0L) {
                args.add("-ss")
                args.add(String.format(Locale.US, "%.3f", startPos / 1000f))
            }
            Log.i("ww4","trimAudio: startPos=$startPos  endPos=$endPos")
            // An endPos of -1 adds no -t. Otherwise the source span is divided by tempo, because
            // atempo changes the output length: 2000 to 8000 at tempo 2 gives "3.000" seconds.
            if (endPos != -1L) {
                args.add("-t")
                args.add(String.format(Locale.US, "%.3f", (endPos - startPos) / 1000f / tempo))
            }

            if (afParams.isNotEmpty()) {
                args.add("-af")
                args.add("$afParams")
            }
            args.add("-b:a")
            args.add("128k")
            args.add("-ar")
            args.add("44100")
            args.add("-y")
            args.add(outputName)

            return args.toTypedArray()
        }
    }


    /**
     * 异步执行命令并回调转码进度
     * @param onUpdateProgress 进度回调
     * @param onComplete 执行结果回调（任务id，返回码）
     * @return 任务id
     */
    @SuppressLint("InvalidWakeLockTag")
    fun executeWithProgress(onUpdateProgress:(Int)->Unit, onComplete: (Long,Int) -> Unit) : Long{
        //获取唤醒锁，执行结束后释放
        val powerManager =context?.getSystemService(Context.POWER_SERVICE) as PowerManager
        val wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyLock")
        // The partial wake lock keeps the CPU running with the screen off until the completion
        // callback releases it.
        wakeLock.acquire() // 获取锁
        //开启进度回调
        Config.resetStatistics()
        // Config keeps one statistics callback for all executions; it forwards the time, truncated
        // to Int, to the listener registered for that execution id.
        Config.enableStatisticsCallback {
            progressCallbacks[it.executionId]?.invoke(it.time.toInt())
        }
        val needPay = FFmpeg.executeAsync(cmd) { executionId, returnCode ->
            progressCallbacks.remove(executionId)
            wakeLock.release()
            onComplete(executionId, returnCode)
        }
        progressCallbacks[needPay] = onUpdateProgress
        return needPay
    }

    /**
     * 异步执行命令但是忽略视频转码进度回调信息
     * @param onComplete 执行结果回调（任务id，返回码）
     * @return 任务id
     */
    @SuppressLint("InvalidWakeLockTag")
    fun executeAsync(onComplete: (Long,Int) -> Unit) : Long{
        //获取唤醒锁，执行结束后释放
        val powerManager =context?.getSystemService(Context.POWER_SERVICE) as PowerManager
        val wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyLock")
        wakeLock.acquire() // 获取锁
        Config.resetStatistics()
        Config.enableStatisticsCallback {
            progressCallbacks[it.executionId]?.invoke(it.time.toInt())
        }
        // Nothing is put into progressCallbacks here, so statistics for this execution reach no
        // listener.
        val needPay = FFmpeg.executeAsync(cmd) { executionId, returnCode ->
            wakeLock.release()
            onComplete(executionId, returnCode)
        }
        return needPay
    }


}
