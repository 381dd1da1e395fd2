/*
 * Chainable builder over a FilterConfig message. Each mutator calls ensureOwnMessage, changes the
 * held message, and returns this. Both constructors start from FilterConfig.zzf.
 */
package app.core;

public final class ContainerBuilder extends MessageBuilder<FilterConfig, ContainerBuilder> implements FilterConfigView {
	ContainerBuilder(byte[] useDefault) {
		this();
	}

	public final ContainerBuilder clearAlias() {
		ensureOwnMessage();
		((FilterConfig) this.message).clearAlias();
		return this;
	}

	public final ContainerBuilder setEvent(StyleConfig valueOf) {
		ensureOwnMessage();
		((FilterConfig) this.message).setEvent(valueOf);
		return this;
	}

	public final ContainerBuilder setEventBytes(FrameRate evt) {
		ensureOwnMessage();
		((FilterConfig) this.message).setEventBytes(evt);
		return this;
	}

	@Override
	public final StyleConfig getSignal() {
		// Reads straight from the held message without calling ensureOwnMessage, as zza, zzb and
		// zze also do.
		return ((FilterConfig) this.message).getSignal();
	}

	public final ContainerBuilder setSignal(StyleConfig useDefault) {
		ensureOwnMessage();
		((FilterConfig) this.message).setSignal(useDefault);
		return this;
	}

	public final ContainerBuilder setSignalBuilder(StyleConfigBuilder useDefault) {
		ensureOwnMessage();
		((FilterConfig) this.message).setSignal((StyleConfig) useDefault.build());
		return this;
	}

	public final ContainerBuilder clearSignal() {
		ensureOwnMessage();
		((FilterConfig) this.message).clearSignal();
		return this;
	}

	@Override
	public final boolean zza() {
		return ((FilterConfig) this.message).zza();
	}

	@Override
	public final FrameRate zzb() {
		return ((FilterConfig) this.message).zzb();
	}

	@Override
	public final boolean zze() {
		return ((FilterConfig) this.message).zze();
	}

	private ContainerBuilder() {
		super(FilterConfig.zzf);
	}
}
