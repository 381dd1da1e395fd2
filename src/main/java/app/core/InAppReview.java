/*
 * Shows the Play in-app review dialog only when RatingState has no showing recorded. launch and
 * launchReview ignore a null activity, initialize RatingState with the application context, check
 * the recorded flag, and if it is unset record it and start the asynchronous ReviewInfo request.
 * On success the review flow is launched and its completion flags are logged; a failed request
 * logs a failure event instead.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.annotation.Keep;

public final class InAppReview {
    @NotNull
    public static final Launcher launcher = new Launcher();

    @Keep
    public static final void launch(@Nullable Activity activity) {
        launcher.launchReview(activity);
    }

    @Keep
    private static final void requestReview(Activity activity) {
        launcher.requestReviewFlow2(activity);
    }

    public static final class Launcher {
        private Launcher() {
        }

        @Keep
        public final void launchReview(@Nullable Activity activity) {
            if (activity != null) {
                RatingState state = RatingState.INSTANCE;
                Context applicationContext = activity.getApplicationContext();
                state.init(applicationContext);
                if (!RatingState.wasShown()) {
                    // The flag is set before the request is made, so it stays set even if the
                    // request or the flow later fails.
                    state.setShown(true);
                    InAppReview.launcher.requestReviewFlow2(activity);
                }
            }
        }

        @Keep
        private final void requestReviewFlow2(final Activity activity) {
            if (activity == null) {
                return;
            }
            // Both listeners run after this method returns, and the flow is launched against the
            // activity captured here.
            final ReviewManager manager = ReviewManagerFactory.create(activity);
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                @Override
                public final void onComplete(@NotNull Task<ReviewInfo> task) {
                    if (task.isSuccessful()) {
                        Task<Void> launchFlow = manager.launchReviewFlow(activity, task.getResult());
                        // The show event is logged right after launchReviewFlow is called, before
                        // that flow completes.
                        Analytics.logEvent("inapp_rating_show");
                        launchFlow.addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public final void onComplete(@NotNull Task<Void> flowTask) {
                                Bundle bundle = new Bundle();
                                // Each task flag is logged as the string "true" or "false".
                                bundle.putString("isComplete", String.valueOf(flowTask.isComplete()));
                                bundle.putString("isSuccessful", String.valueOf(flowTask.isSuccessful()));
                                bundle.putString("isCanceled", String.valueOf(flowTask.isCanceled()));
                                Analytics.logEventWithBundle("inapp_rating_complete", bundle);
                            }
                        });
                        return;
                    }

                    // Reached only when the ReviewInfo request did not succeed, since the success
                    // branch returns above.
                    Analytics.logEvent("inapp_rating_failed");
                }
            });
        }
    }
}
