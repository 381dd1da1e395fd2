/*
 * Mutable builder for an EventLog message, used through chained calls. Every mutator first calls
 * copyOnWrite() and then delegates to the EventLog held in this.instance, returning this. Getters
 * read that instance directly without copying. A builder starts from the default EventLog, and
 * nested builders passed to setRequest, setItem, setItemAt and setDetail are built at the moment
 * of the call.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class EventLogBuilder extends BaseElement implements Marker10 {

    public final EventLogBuilder clearUserAgent() {
        // Every mutator calls copyOnWrite() before touching this.instance; dropping it from any
        // one method would let that method write to an instance that has not gone through
        // copyOnWrite.
        copyOnWrite();
        ((EventLog) this.instance).clearUserAgent();
        return this;
    }

    public final EventLogBuilder setModel(String str) {
        copyOnWrite();
        ((EventLog) this.instance).setModel(str);
        return this;
    }

    public final boolean isPersonalized() {
        // Read-only, so no copyOnWrite call is needed.
        return ((EventLog) this.instance).isPersonalized();
    }

    public final EventLogBuilder setSdkVersion(long j) {
        copyOnWrite();
        // Always the fixed value; the argument is ignored.
        ((EventLog) this.instance).setSdkVersion(119002L);
        return this;
    }

    public final EventLogBuilder setRegion(int region) {
        copyOnWrite();
        ((EventLog) this.instance).setRegion(region);
        return this;
    }

    public final EventLogBuilder setDetailAt(int i, EventDetail detail) {
        // The index is passed to EventLog unchanged; its valid range is whatever EventLog enforces
        // for the details list.
        copyOnWrite();
        ((EventLog) this.instance).setDetailAt(i, detail);
        return this;
    }

    public final String getSession() {
        return ((EventLog) this.instance).getSession();
    }

    public final EventLogBuilder setOs(String str) {
        copyOnWrite();
        // Always "android"; the argument is ignored.
        ((EventLog) this.instance).setOs("android");
        return this;
    }

    public final EventLogBuilder setChannel(String str) {
        copyOnWrite();
        ((EventLog) this.instance).setChannel(str);
        return this;
    }

    public final EventLogBuilder clearDetails() {
        copyOnWrite();
        ((EventLog) this.instance).clearDetails();
        return this;
    }

    public final EventLogBuilder setPriority(int i) {
        copyOnWrite();
        // Always 1; the argument is ignored.
        ((EventLog) this.instance).setPriority(1);
        return this;
    }

    public final EventLogBuilder setRetryCount(int retryCount) {
        copyOnWrite();
        ((EventLog) this.instance).setRetryCount(retryCount);
        return this;
    }

    public final EventLogBuilder addAllMetadata(Iterable iterable) {
        // The iterable is handed over as is; this builder does no null or duplicate checks on its
        // elements.
        copyOnWrite();
        ((EventLog) this.instance).addAllMetadata(iterable);
        return this;
    }

    public final EventLogBuilder setDeadlineMillis(long j) {
        copyOnWrite();
        ((EventLog) this.instance).setDeadlineMillis(j);
        return this;
    }

    public final long getLatencyMillis() {
        return ((EventLog) this.instance).getLatencyMillis();
    }

    public final EventLogBuilder setBatchSize(int i) {
        copyOnWrite();
        ((EventLog) this.instance).setBatchSize(i);
        return this;
    }

    public final EventLogBuilder setErrorCode(int i) {
        copyOnWrite();
        ((EventLog) this.instance).setErrorCode(i);
        return this;
    }

    public final EventLogBuilder clearDeviceId() {
        copyOnWrite();
        ((EventLog) this.instance).clearDeviceId();
        return this;
    }

    public final EventLogBuilder setPersonalized(boolean z) {
        copyOnWrite();
        ((EventLog) this.instance).setPersonalized(z);
        return this;
    }

    public final EventLogBuilder clearRegion() {
        copyOnWrite();
        ((EventLog) this.instance).clearRegion();
        return this;
    }

    public final String getVersion() {
        return ((EventLog) this.instance).getVersion();
    }

    public final int getSampleRate() {
        return ((EventLog) this.instance).getSampleRate();
    }

    public final int getPriority() {
        return ((EventLog) this.instance).getPriority();
    }

    public final EventLogBuilder setRequest(RequestBuilder requestBuilder) {
        // Calls build() on the nested builder now and casts the result to Request; the cast throws
        // if build() returns another type.
        copyOnWrite();
        ((EventLog) this.instance).setRequest((Request) requestBuilder.build());
        return this;
    }

    public final List getTagsList() {
        // Callers cannot add or remove tags through the returned list; changes go through
        // addAllTags or clearTags.
        return Collections.unmodifiableList(((EventLog) this.instance).getTagsList());
    }

    public final EventLogBuilder setBuildId(String str) {
        copyOnWrite();
        ((EventLog) this.instance).setBuildId(str);
        return this;
    }

    public final boolean isSampled() {
        return ((EventLog) this.instance).isSampled();
    }

    public final EventLogBuilder setLastTime(long time) {
        copyOnWrite();
        ((EventLog) this.instance).setLastTime(time);
        return this;
    }

    public final EventLogBuilder addAllDetails(Iterable iterable) {
        // Appends to the details list rather than replacing it; call clearDetails first to replace
        // it.
        copyOnWrite();
        ((EventLog) this.instance).addAllDetails(iterable);
        return this;
    }

    public final EventLogBuilder setTimeoutMillis(long j) {
        copyOnWrite();
        ((EventLog) this.instance).setTimeoutMillis(j);
        return this;
    }

    public final EventLogBuilder setUserId(String str) {
        copyOnWrite();
        ((EventLog) this.instance).setUserId(str);
        return this;
    }

    public final EventLogBuilder setSource(EventSource source) {
        // Takes an EventSource, yet getSource returns a String read from the instance.
        copyOnWrite();
        ((EventLog) this.instance).setSource(source);
        return this;
    }

    public final EventLogBuilder setVersionCode(long j) {
        copyOnWrite();
        ((EventLog) this.instance).setVersionCode(j);
        return this;
    }

    public final EventLogBuilder setSampleRate(int i) {
        copyOnWrite();
        ((EventLog) this.instance).setSampleRate(i);
        return this;
    }

    public final EventLogBuilder clearEnabled() {
        copyOnWrite();
        ((EventLog) this.instance).clearEnabled();
        return this;
    }

    public final EventLogBuilder setSampled(boolean z) {
        copyOnWrite();
        ((EventLog) this.instance).setSampled(z);
        return this;
    }

    public final int getCount() {
        // Reads the count field of the current instance, which reflects every mutation made so far
        // through this builder.
        return ((EventLog) this.instance).getCount();
    }

    public final EventLogBuilder setCount(int i) {
        copyOnWrite();
        ((EventLog) this.instance).setCount(i);
        return this;
    }

    public final EventLogBuilder setLastSeenTime(long j) {
        copyOnWrite();
        ((EventLog) this.instance).setLastSeenTime(j);
        return this;
    }

    public final EventLogBuilder clearTags() {
        // Empties the tags list, after which getTagsList returns an empty list.
        copyOnWrite();
        ((EventLog) this.instance).clearTags();
        return this;
    }

    public final String getModel() {
        return ((EventLog) this.instance).getModel();
    }

    public final EventLogBuilder setFirstEventTime(long j) {
        copyOnWrite();
        ((EventLog) this.instance).setFirstEventTime(j);
        return this;
    }

    public final EventLogBuilder setSessionCount(int i) {
        copyOnWrite();
        ((EventLog) this.instance).setSessionCount(i);
        return this;
    }

    public final EventLogBuilder clearLastTime() {
        copyOnWrite();
        ((EventLog) this.instance).clearLastTime();
        return this;
    }

    public final EventBatch getItem(int i) {
        // No bounds check here; an index outside the items list is left to EventLog.
        return ((EventLog) this.instance).getItem(i);
    }

    public final EventLogBuilder clearModel() {
        copyOnWrite();
        ((EventLog) this.instance).clearModel();
        return this;
    }

    public final EventLogBuilder setEndTime(long j) {
        copyOnWrite();
        ((EventLog) this.instance).setEndTime(j);
        return this;
    }

    public final EventLogBuilder setAppId(String str) {
        copyOnWrite();
        ((EventLog) this.instance).setAppId(str);
        return this;
    }

    public final String getChannel() {
        return ((EventLog) this.instance).getChannel();
    }

    public final EventLogBuilder setUserAgent(String str) {
        copyOnWrite();
        ((EventLog) this.instance).setUserAgent(str);
        return this;
    }

    public final EventLogBuilder setNetworkName(String str) {
        copyOnWrite();
        ((EventLog) this.instance).setNetworkName(str);
        return this;
    }

    public final EventLogBuilder setSession(String str) {
        copyOnWrite();
        ((EventLog) this.instance).setSession(str);
        return this;
    }

    public final EventLogBuilder setCreationTime(long j) {
        copyOnWrite();
        ((EventLog) this.instance).setCreationTime(j);
        return this;
    }

    public final EventLogBuilder setItemAt(int i, EventBatch item) {
        // Overload of setItemAt that takes a finished EventBatch; the other overload builds one
        // from an EventItemBuilder first.
        copyOnWrite();
        ((EventLog) this.instance).setItemAt(i, item);
        return this;
    }

    public final EventLogBuilder setTimestamp(long j) {
        copyOnWrite();
        ((EventLog) this.instance).setTimestamp(j);
        return this;
    }

    public final EventLogBuilder setEmptyValue(String str) {
        copyOnWrite();
        // Always empty; the argument is ignored.
        ((EventLog) this.instance).setEmptyValue("");
        return this;
    }

    public final EventLogBuilder setAppVersion(String str) {
        copyOnWrite();
        ((EventLog) this.instance).setAppVersion(str);
        return this;
    }

    public final EventLogBuilder addAllEvents(Iterable iterable) {
        // Appends events; getEventsList returns them afterwards as an unmodifiable list.
        copyOnWrite();
        ((EventLog) this.instance).addAllEvents(iterable);
        return this;
    }

    public final EventLogBuilder addAllItems(Iterable iterable) {
        // Appends to the items list read by getItem.
        copyOnWrite();
        ((EventLog) this.instance).addAllItems(iterable);
        return this;
    }

    public final EventLogBuilder setAdUnitName(String str) {
        copyOnWrite();
        ((EventLog) this.instance).setAdUnitName(str);
        return this;
    }

    public final EventLogBuilder clearSession() {
        copyOnWrite();
        ((EventLog) this.instance).clearSession();
        return this;
    }

    public final EventLogBuilder setDetail(EventDetail detail) {
        copyOnWrite();
        ((EventLog) this.instance).setDetail(detail);
        return this;
    }

    public final EventLogBuilder setOsVersion(String str) {
        copyOnWrite();
        ((EventLog) this.instance).setOsVersion(str);
        return this;
    }

    public final EventLogBuilder setItem(EventItemBuilder itemBuilder) {
        // Builds the nested item builder now and casts the result to EventBatch.
        copyOnWrite();
        ((EventLog) this.instance).setItem((EventBatch) itemBuilder.build());
        return this;
    }

    public final EventDetail getDetail(int i) {
        // Like getItem, reads without copying and leaves bounds to EventLog.
        return ((EventLog) this.instance).getDetail(i);
    }

    public final EventLogBuilder setVerified(boolean z) {
        copyOnWrite();
        ((EventLog) this.instance).setVerified(z);
        return this;
    }

    public final EventLogBuilder setMetadata(EventMetadata metadata) {
        copyOnWrite();
        ((EventLog) this.instance).setMetadata(metadata);
        return this;
    }

    public final EventLogBuilder setEnabled(boolean z) {
        copyOnWrite();
        ((EventLog) this.instance).setEnabled(z);
        return this;
    }

    public final String getOs() {
        return ((EventLog) this.instance).getOs();
    }

    public final EventLogBuilder setManufacturer(String str) {
        copyOnWrite();
        ((EventLog) this.instance).setManufacturer(str);
        return this;
    }

    public final EventLogBuilder setCarrier(String str) {
        copyOnWrite();
        ((EventLog) this.instance).setCarrier(str);
        return this;
    }

    public final long getVersionCode() {
        return ((EventLog) this.instance).getVersionCode();
    }

    public final EventLogBuilder setVersion(String str) {
        copyOnWrite();
        ((EventLog) this.instance).setVersion(str);
        return this;
    }

    public final String getSource() {
        return ((EventLog) this.instance).getSource();
    }

    public final EventLogBuilder clearItem() {
        copyOnWrite();
        ((EventLog) this.instance).clearItem();
        return this;
    }

    public final EventLogBuilder clearLanguage() {
        copyOnWrite();
        ((EventLog) this.instance).clearLanguage();
        return this;
    }

    public final EventLogBuilder addAllTags(Iterable iterable) {
        copyOnWrite();
        ((EventLog) this.instance).addAllTags(iterable);
        return this;
    }

    public final EventLogBuilder setFirstTime(long j) {
        copyOnWrite();
        ((EventLog) this.instance).setFirstTime(j);
        return this;
    }

    public final int getBatchSize() {
        return ((EventLog) this.instance).getBatchSize();
    }

    public final EventLogBuilder setStatusCode(int i) {
        copyOnWrite();
        ((EventLog) this.instance).setStatusCode(i);
        return this;
    }

    public final String getAppId() {
        return ((EventLog) this.instance).getAppId();
    }

    public final EventLogBuilder setCountry(String str) {
        copyOnWrite();
        ((EventLog) this.instance).setCountry(str);
        return this;
    }

    public final boolean isVerified() {
        return ((EventLog) this.instance).isVerified();
    }

    public final EventLogBuilder clearSampled() {
        copyOnWrite();
        ((EventLog) this.instance).clearSampled();
        return this;
    }

    public final EventLogBuilder setLocale(String str) {
        copyOnWrite();
        ((EventLog) this.instance).setLocale(str);
        return this;
    }

    public final EventLogBuilder setFirstSeenTime(long j) {
        copyOnWrite();
        ((EventLog) this.instance).setFirstSeenTime(j);
        return this;
    }

    public final EventLogBuilder clearEvent() {
        copyOnWrite();
        ((EventLog) this.instance).clearEvent();
        return this;
    }

    public final EventMetadata getMetadata() {
        return ((EventLog) this.instance).getMetadata();
    }

    public final EventLogBuilder setLatencyMillis(long j) {
        copyOnWrite();
        ((EventLog) this.instance).setLatencyMillis(j);
        return this;
    }

    public final EventLogBuilder setExtras(SettingsFlags flags) {
        // Takes SettingsFlags and passes it through unchanged.
        copyOnWrite();
        ((EventLog) this.instance).setExtras(flags);
        return this;
    }

    public final List getEventsList() {
        // An unmodifiable view, so callers cannot alter the events list except through
        // addAllEvents or clearEvent.
        return Collections.unmodifiableList(((EventLog) this.instance).getEventsList());
    }

    public final EventLogBuilder setLanguage(String str) {
        copyOnWrite();
        ((EventLog) this.instance).setLanguage(str);
        return this;
    }

    public final EventLogBuilder setTag(String str) {
        copyOnWrite();
        ((EventLog) this.instance).setTag(str);
        return this;
    }

    public final EventLogBuilder setDetail(DetailItemBuilder detailBuilder) {
        // Overload of setDetail that builds the nested DetailItemBuilder first and casts the
        // result to EventDetail.
        copyOnWrite();
        ((EventLog) this.instance).setDetail((EventDetail) detailBuilder.build());
        return this;
    }

    public final EventLogBuilder setItemAt(int i, EventItemBuilder itemBuilder) {
        // Builds the item before delegating, so the index rules match the EventBatch overload.
        copyOnWrite();
        ((EventLog) this.instance).setItemAt(i, (EventBatch) itemBuilder.build());
        return this;
    }

    EventLogBuilder(BuilderParams params) {
        // Every builder starts from EventLog's default instance; the constructor is
        // package-private, so only code in app.core creates builders this way.
        super(EventLog.getDefaultInstance());
    }
}
