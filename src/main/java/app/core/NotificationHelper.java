package app.core;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import androidx.annotation.Keep;

/**
 * Helper class for notification related operations.
 */
@SuppressLint("InlinedApi")
@Keep
public final class NotificationHelper {

  private NotificationHelper() {

  }

  /**
   * These match NotificationManager's IMPORTANCE_* values, so they can be passed to createChannel
   * as they are.
   */
  public static final int IMPORTANCE_UNSPECIFIED = -1000;

  public static final int IMPORTANCE_NONE = 0;
  public static final int IMPORTANCE_MIN = 1;
  public static final int IMPORTANCE_LOW = 2;
  public static final int IMPORTANCE_DEFAULT = 3;
  public static final int IMPORTANCE_HIGH = 4;


  @Documented
  @Retention(RetentionPolicy.SOURCE)
  @Target({ElementType.TYPE_USE})
  public @interface PriorityLevel {
  }


  public static void postOrCancel(
      Context context, int notificationId, @Nullable Notification notification) {
    // Fails immediately if the system service is unavailable, rather than at notify or cancel.
    NotificationManager notificationManager =
        Preconditions.checkNotNull(
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    // A null notification cancels whatever is posted under this id.
    if (notification != null) {
      notificationManager.notify(notificationId, notification);
    } else {
      notificationManager.cancel(notificationId);
    }
  }


  /**
   * Creates a notification channel that notifications can be posted to.
   *
   * @param context Application context.
   * @param id The id of the channel. Must be unique to this application.
   * @param nameResourceId The user visible name of the channel.
   * @param descriptionResourceId The user visible description of the channel.
   * @param importance The importance of the channel. This controls how interruptive notifications
   *     posted to this channel are.
   */
  public static void createChannel(
      Context context,
      String id,
      @StringRes int nameResourceId,
      @StringRes int descriptionResourceId,
      int importance) {
    // Channels exist only from API 26. On older versions this does nothing, and importance has no
    // effect.
    if (AudioMath.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager notificationManager =
              Preconditions.checkNotNull(
              (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
      NotificationChannel notificationChannel =
          new NotificationChannel(id, context.getString(nameResourceId), importance);
      // 0 is never a valid resource id, so it means the channel has no description.
      if (descriptionResourceId != 0) {
        notificationChannel.setDescription(context.getString(descriptionResourceId));
      }
      notificationManager.createNotificationChannel(notificationChannel);
    }
  }
}
