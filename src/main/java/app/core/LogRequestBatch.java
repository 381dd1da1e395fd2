package app.core;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * A batch of {@code LogEvent}.
 */
@Encodable
@AutoValue
public abstract class LogRequestBatch {

    /**
     * The encoded key is "logRequest"; renaming the getter does not change the output.
     */
    @Encodable.Field(name = "logRequest")
    @NonNull
    public abstract List<LogEvent> getLogRequests();

    /**
     * Creates a {@link RequestBuilder} with default settings.
     */
    @NonNull
    public static RequestBuilder defaultBuilder() {
        // Null-valued fields are left out of the encoded output instead of being written.
        return new RequestBuilderImpl()
                .configureWith(DefaultEncoder.CONFIG)
                .ignoreNullValues(true)
                .build();
    }

    /**
     * Creates a new {@link LogRequestBatch} instance with given events.
     */
    @NonNull
    public static LogRequestBatch of(@NonNull List<LogEvent> events) {
        return new AutoValueLogRequests(events);
    }
}
