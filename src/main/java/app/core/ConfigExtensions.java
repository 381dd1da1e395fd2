/*
 * Defines an options message with two optional fields, a boolean and a three-valued validation
 * enum, and declares it as extension number 1001 on sv1.YSHBBKSW. Presence of each field is kept
 * in the bitField0_ bitmask, so the has-methods report whether a value was set, not whether it
 * differs from the default. Instances are built through Builder, whose setters call cMRVhQ() and
 * then the message's private mutators. The parseFrom overloads read buffers, byte arrays and
 * streams with the shared DEFAULT_INSTANCE as template. The static initializer creates
 * DEFAULT_INSTANCE and passes it to r44.davNTq before any static method of the class can run.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ConfigExtensions {
    /**
     * Passed as the number argument of the EXTENSION descriptor below.
     */
    public static final int EXTENSION_NUMBER = 1001;
    
    /**
     * Descriptor built from the extended type's default instance, Utf8Options' default instance
     * passed twice, a null fourth argument, the number 1001, the MESSAGE kind and the Utf8Options
     * class.
     */
    public static final r44.WUEOEAZG<sv1.YSHBBKSW, Utf8Options> EXTENSION = r44.iNINhe(
        sv1.YSHBBKSW.m(), 
        Utf8Options.getDefaultInstance(),
        Utf8Options.getDefaultInstance(),
        null, 
        EXTENSION_NUMBER, 
        tvb.FEIZHRYL.MESSAGE, 
        Utf8Options.class
    );
    
    private ConfigExtensions() {}
    
    /**
     * Hands EXTENSION to the registry's VTDGYE; it is the one extension declared here, so it is
     * the one added.
     */
    public static void registerAllExtensions(lo2 registry) {
        registry.VTDGYE(EXTENSION);
    }
    
    /**
     * Read-only view shared by Utf8Options and its Builder, so callers can query either one
     * through the same type.
     */
    public interface Utf8OptionsOrBuilder extends rf6 {
        boolean hasLegacyClosedEnum();
        boolean getLegacyClosedEnum();
        boolean hasUtf8Validation();
        Utf8Options.Utf8Validation getUtf8Validation();
    }
    
    public static final class Utf8Options extends r44<Utf8Options, Utf8Options.Builder>
            implements Utf8OptionsOrBuilder {
        /**
         * Private; in this code it is called by the static initializer and by the
         * NEW_MUTABLE_INSTANCE case of nIiERt.
         */
        private Utf8Options() {
        }
        
        /**
         * Presence bits: 0x1 marks legacyClosedEnum_ as set and 0x2 marks utf8Validation_ as set.
         */
        private int bitField0_;
        public static final int LEGACY_CLOSED_ENUM_FIELD_NUMBER = 1;
        /**
         * Holds false when unset, so an explicit false is told apart from absence only by
         * hasLegacyClosedEnum.
         */
        private boolean legacyClosedEnum_;
        public static final int UTF8_VALIDATION_FIELD_NUMBER = 2;
        /**
         * Stores the enum's number, 0 when unset; getUtf8Validation turns it back into a constant.
         */
        private int utf8Validation_;
        
        @Override
        public boolean hasLegacyClosedEnum() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public boolean getLegacyClosedEnum() {
            return legacyClosedEnum_;
        }
        /**
         * Both the presence bit and the value must be written for hasLegacyClosedEnum to return
         * true afterwards.
         */
        private void setLegacyClosedEnum(boolean value) {
            bitField0_ |= 0x00000001;
            legacyClosedEnum_ = value;
        }
        /**
         * Clearing the bit and resetting to false returns this field to the state of a fresh
         * instance.
         */
        private void clearLegacyClosedEnum() {
            bitField0_ = (bitField0_ & ~0x00000001);
            legacyClosedEnum_ = false;
        }
        
        @Override
        public boolean hasUtf8Validation() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public Utf8Validation getUtf8Validation() {
            // forNumber yields null for an unrecognized number, and that null is reported as
            // UTF8_VALIDATION_UNKNOWN; a stored 7 reads back as UTF8_VALIDATION_UNKNOWN, while a
            // stored 2 reads back as VERIFY.
            Utf8Validation result = Utf8Validation.forNumber(utf8Validation_);
            return result == null ? Utf8Validation.UTF8_VALIDATION_UNKNOWN : result;
        }
        /**
         * value.VTDGYE() runs first, so a null value throws NullPointerException before the
         * presence bit changes, leaving the message as it was.
         */
        private void setUtf8Validation(Utf8Validation value) {
            utf8Validation_ = value.VTDGYE();
            bitField0_ |= 0x00000002;
        }
        /**
         * Resets to 0, the number of UTF8_VALIDATION_UNKNOWN, so a later getUtf8Validation returns
         * that constant.
         */
        private void clearUtf8Validation() {
            bitField0_ = (bitField0_ & ~0x00000002);
            utf8Validation_ = 0;
        }
        
        /**
         * Validation modes with fixed numbers 0 to 2; the message stores these numbers, not the
         * ordinals.
         */
        public enum Utf8Validation implements iv4.XGBURGWV {
            UTF8_VALIDATION_UNKNOWN(0),
            DEFAULT(1),
            VERIFY(2),
            ;
            
            /**
             * Raw-number twins of the constants, for switches and comparisons on stored values.
             */
            public static final int UTF8_VALIDATION_UNKNOWN_VALUE = 0;
            public static final int DEFAULT_VALUE = 1;
            public static final int VERIFY_VALUE = 2;
            
            /**
             * Returns the number given to the constructor; setUtf8Validation stores this value in
             * the field.
             */
            @Override
            public final int VTDGYE() { return value; }
            
            @Deprecated 
            public static Utf8Validation forNumberDeprecated(int value) {
                return forNumber(value);
            }
            
            /**
             * Maps 0, 1 and 2 to their constants and every other int, negatives included, to null.
             */
            public static Utf8Validation forNumber(int value) {
                switch (value) {
                    case 0: return UTF8_VALIDATION_UNKNOWN;
                    case 1: return DEFAULT;
                    case 2: return VERIFY;
                    default: return null;
                }
            }
            
            public static iv4.CAGJPTRQ<Utf8Validation> getConverter() {
                return CONVERTER;
            }
            
            /**
             * Stateless converter shared by all callers; it delegates to forNumber, so unknown
             * numbers convert to null.
             */
            private static final iv4.CAGJPTRQ<Utf8Validation> CONVERTER =
                new iv4.CAGJPTRQ<Utf8Validation>() {
                    @Override
                    public Utf8Validation lsMnbA(int value) {
                        return Utf8Validation.forNumber(value); 
                    }
                };
            
            /**
             * Returns the single verifier, the same object placed in the BUILD_MESSAGE_INFO array
             * after utf8Validation_.
             */
            public static iv4.PHYQLHLS getVerifier() {
                return VerifierHolder.INSTANCE;
            }
            
            /**
             * The holder class is initialized on the first getVerifier call, and JVM class
             * initialization guarantees INSTANCE is created exactly once.
             */
            private static final class VerifierHolder implements iv4.PHYQLHLS { 
                static final iv4.PHYQLHLS INSTANCE = new VerifierHolder();
                
                @Override
                public boolean lsMnbA(int value) { 
                    return Utf8Validation.forNumber(value) != null; 
                }
            }
            
            private final int value;
            
            Utf8Validation(int value) {
                this.value = value;
            }
        }
        
        /**
         * Every parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE and its input to
         * an r44 helper; they differ only in input type and whether an extension registry is
         * supplied.
         */
        public static Utf8Options parseFrom(ByteBuffer data)
                throws bx4 {
            return r44.gJUkaG(DEFAULT_INSTANCE, data);
        }
        public static Utf8Options parseFrom(
                ByteBuffer data, lo2 extensionRegistry)
                throws bx4 {
            return r44.FfadQB(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Utf8Options parseFrom(qc0 data)
                throws bx4 {
            return r44.sAgNBB(DEFAULT_INSTANCE, data);
        }
        public static Utf8Options parseFrom(
                qc0 data, lo2 extensionRegistry)
                throws bx4 {
            return r44.uNpAUw(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Utf8Options parseFrom(byte[] data)
                throws bx4 {
            return r44.cHdYjM(DEFAULT_INSTANCE, data);
        }
        public static Utf8Options parseFrom(
                byte[] data, lo2 extensionRegistry)
                throws bx4 {
            return r44.hygWEo(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Utf8Options parseFrom(InputStream input)
                throws IOException {
            return FKrKzC(DEFAULT_INSTANCE, input);
        }
        public static Utf8Options parseFrom(
                InputStream input, lo2 extensionRegistry)
                throws IOException {
            return PREics(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Utf8Options parseDelimitedFrom(InputStream input)
                throws IOException {
            return r44.FoETKX(DEFAULT_INSTANCE, input);
        }
        public static Utf8Options parseDelimitedFrom(
                InputStream input, lo2 extensionRegistry)
                throws IOException {
            return r44.fCBcSl(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Utf8Options parseFrom(vo0 input)
                throws IOException {
            return kDakPZ(DEFAULT_INSTANCE, input);
        }
        public static Utf8Options parseFrom(
                vo0 input, lo2 extensionRegistry)
                throws IOException {
            return FYWIgT(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Both factories obtain the builder from DEFAULT_INSTANCE and cast the result to Builder.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.RPFIyM();
        }
        public static Builder newBuilder(Utf8Options prototype) {
            return (Builder) DEFAULT_INSTANCE.qdgjwb(prototype);
        }
        public static final class Builder extends r44.FEIZHRYL<Utf8Options, Builder>
                implements Utf8OptionsOrBuilder {
            /**
             * Starts from DEFAULT_INSTANCE; the inherited LOuCbm is the message that the accessors
             * below read and write.
             */
            private Builder() {
                super(Utf8Options.DEFAULT_INSTANCE);
            }
            @Override
            public boolean hasLegacyClosedEnum() {
                return LOuCbm.hasLegacyClosedEnum();
            }
            @Override
            public boolean getLegacyClosedEnum() {
                return LOuCbm.getLegacyClosedEnum();
            }
            /**
             * Every builder mutator calls cMRVhQ() before changing LOuCbm and returns this for
             * chaining.
             */
            public Builder setLegacyClosedEnum(boolean value) {
                cMRVhQ();
                LOuCbm.setLegacyClosedEnum(value);  
                return this;
            }
            public Builder clearLegacyClosedEnum() {
                cMRVhQ();
                LOuCbm.clearLegacyClosedEnum();  
                return this;
            }
            
            @Override
            public boolean hasUtf8Validation() {
                return LOuCbm.hasUtf8Validation();
            }
            @Override
            public Utf8Validation getUtf8Validation() {
                return LOuCbm.getUtf8Validation();
            }
            public Builder setUtf8Validation(Utf8Validation value) {
                cMRVhQ();
                LOuCbm.setUtf8Validation(value);  
                return this;
            }
            public Builder clearUtf8Validation() {
                cMRVhQ();
                LOuCbm.clearUtf8Validation();  
                return this;
            }
        }
        /**
         * Dispatches on the requested operation: new instance, new builder, message info, default
         * instance, parser or the initialized marker; any other value throws
         * UnsupportedOperationException.
         */
        @Override
        protected final Object nIiERt(
                r44.NYEXANDK method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Utf8Options();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    // The string literals match the fields bitField0_, legacyClosedEnum_ and
                    // utf8Validation_, so keep them in step if those fields are renamed.
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "legacyClosedEnum_",
                        "utf8Validation_",
                        Utf8Validation.getVerifier(),
                    };
                    String info = "";
                    return r44.rZuwUU(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // PARSER is read once without the lock, and only when it is null does the thread
                // lock the class and read it again, so concurrent first calls create at most one
                // parser; volatile makes the stored parser visible to other threads.
                case GET_PARSER: {
                    zf7<Utf8Options> parser = PARSER;
                    if (parser == null) {
                        synchronized (Utf8Options.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new r44.XGBURGWV<Utf8Options>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                // Returns the fixed value 1, and the SET case ignores its arguments and returns
                // null, so no initialization state is kept per instance.
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }
        
        /**
         * Serves as the template for every parseFrom overload and both newBuilder factories, and
         * getDefaultInstance returns it.
         */
        private static final Utf8Options DEFAULT_INSTANCE;
        static {
            Utf8Options defaultInstance = new Utf8Options();
            DEFAULT_INSTANCE = defaultInstance;
            r44.davNTq(
                Utf8Options.class, defaultInstance);
        }
        public static Utf8Options getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        
        /**
         * Filled lazily by the GET_PARSER case of nIiERt; parser() itself goes through
         * DEFAULT_INSTANCE.TurYSq().
         */
        private static volatile zf7<Utf8Options> PARSER;
        public static zf7<Utf8Options> parser() {
            return DEFAULT_INSTANCE.TurYSq();
        }
    }
}
