/*
 * Fluent builder over a tae message held in the inherited LOuCbm field. It starts from tae.zzh.
 * The getter overrides read straight from that message. Each setter or clear method first calls
 * the inherited XnQemW, then changes the message, and returns this so that calls can be chained.
 * Any new mutator should call XnQemW before touching LOuCbm, as the existing ones do.
 */
package app.core;

import app.core.eak;
import app.core.tae;
import app.core.uae;

public final class SettingsBuilder3 extends eak<tae, SettingsBuilder3> implements uae {
   private SettingsBuilder3() {
      super(tae.zzh);
   }

   @Override
   public boolean lsMnbA() {
      return ((tae)this.LOuCbm).lsMnbA();
   }

   public SettingsBuilder3 clearEnabled() {
      this.XnQemW();
      ((tae)this.LOuCbm).NLBWJa();
      return this;
   }

   public SettingsBuilder3 setCount(int value) {
      this.XnQemW();
      ((tae)this.LOuCbm).IXvzid(value);
      return this;
   }

   @Override
   public int htbcks() {
      return ((tae)this.LOuCbm).htbcks();
   }

   public SettingsBuilder3 setVisible(boolean value) {
      this.XnQemW();
      ((tae)this.LOuCbm).uurmYi(value);
      return this;
   }

   @Override
   public boolean zza() {
      return ((tae)this.LOuCbm).zza();
   }

   @Override
   public boolean zzb() {
      return ((tae)this.LOuCbm).zzb();
   }

   public SettingsBuilder3 setActive(boolean value) {
      this.XnQemW();
      ((tae)this.LOuCbm).BwEfsh(value);
      return this;
   }

   @Override
   public boolean zze() {
      return ((tae)this.LOuCbm).zze();
   }

   public SettingsBuilder3 clearLabel() {
      this.XnQemW();
      ((tae)this.LOuCbm).VsbsHJ();
      return this;
   }

   @Override
   public boolean zzi() {
      return ((tae)this.LOuCbm).zzi();
   }

   public SettingsBuilder3 clearTimeout() {
      this.XnQemW();
      ((tae)this.LOuCbm).iehEGE();
      return this;
   }

   /**
    * The byte array is never read. This constructor only delegates to the private one.
    */
   SettingsBuilder3(byte[] it) {
      this();
   }
}
