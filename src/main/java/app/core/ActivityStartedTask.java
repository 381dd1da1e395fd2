/*
 * Relays an activity-started event. The task is built from an owner and an activity. When lsMnbA
 * runs, it takes the object returned by fwh.zQSRXy for the owner's xQyyar and passes it the
 * converted activity together with the inherited LOuCbm.
 */
package app.core;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdj;

final class ActivityStartedTask extends sih {
   final Activity activity;
   final cvh owner2;

   ActivityStartedTask(cvh owner, Activity activity) {
      super(owner.xQyyar, true);
      this.activity = activity;
      this.owner2 = owner;
   }

   @Override
   final void lsMnbA() throws RemoteException {
      // checkNotNull throws NullPointerException when fwh.zQSRXy gives null, so no call is made
      // then; a RemoteException from the call goes straight to the caller.
      Preconditions.checkNotNull(fwh.zQSRXy(this.owner2.xQyyar))
         .onActivityStartedByScionActivityInfo(zzdj.lMBPdK(this.activity), this.LOuCbm);
   }
}
