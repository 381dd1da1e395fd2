/*
 * ReflectionTask whose invokeTarget reads a Boolean flag from ConfigStore and calls the reflected
 * method with the component's value and that flag. It parses the returned string into a
 * ParsedResponse and copies its timeout and budget into the shared MessageBuilder7.
 */
package app.core;

import com.google.android.gms.internal.ads.XCEIELVV;

import java.lang.reflect.InvocationTargetException;

public final class ReflectionCallTask extends ReflectionTask {
    public ReflectionCallTask(XCEIELVV component, String str, String str2, MessageBuilder7 messageBuilder7, int i, int i2) {
        super(component, "8W5EiIZWvw8ca0gdEf2baMelwD0v1LgWFEv6AqIRDGIzRlZJKgzzVYcusXATxgKN", "ZXmBOutxeTkkrK7/Q9kBI3Fhrsior/IF+/YvsClZEhx=", messageBuilder7, i, 3);
    }

    @Override // app.core.ReflectionTask
    protected final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
        ConfigKey configKey = AdConfigFlags.INVOKE_FLAG;
        Boolean bool = (Boolean) ConfigStore.getInstance().get(configKey);
        bool.booleanValue();
        // The null receiver requires the reflected method to be static. The cast throws
        // ClassCastException if the method returns anything but a String.
        ParsedResponse parsedResponse = new ParsedResponse((String) this.method.invoke(null, this.component.VTDGYE(), bool));
        MessageBuilder7 messageBuilder7 = this.messageBuilder;
        // Both values are written under the builder's lock, so code that synchronizes on the same
        // builder never sees the new timeout paired with the old budget.
        synchronized (messageBuilder7) {
            messageBuilder7.setTimeout(parsedResponse.timeout);
            messageBuilder7.setBudget(parsedResponse.budget);
        }
    }
}
