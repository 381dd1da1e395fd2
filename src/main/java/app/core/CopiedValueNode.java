package app.core;

import app.core.b11;
import app.core.e31;
import app.core.is7;
import app.core.w18;

class CopiedValueNode extends e31 {

    public CopiedValueNode(w18 owner) {
        super(owner);
    }

    // Takes its value from the owner and marks this node as done.
    public void WBmDia(b11 source) {
        w18 owner = super.lMBPdK;
        ((is7) owner).ZISLoB.WBmDia = owner.VTDGYE.sVfWpR();
        ILaDbH = true;
    }
}
