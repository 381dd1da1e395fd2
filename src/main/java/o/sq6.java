/*
 * Generic contract over node type N and edge type E: queries returning node and edge sets,
 * per-edge node lookups, and two mutators taking an edge and a node.
 */
package o;

import java.util.Set;

import javax.annotation.CheckForNull;

import app.core.BuilderMethod;

@z92
interface sq6<N, E> {
    @BuilderMethod
    N ILaDbH(E e);

    N KohkdU(E e);

    Set<N> VTDGYE();

    void WBmDia(E e, N n, boolean asNewSource);

    Set<E> ZISLoB();

    Set<E> ealvzx(N node);

    void htbcks(E e, N n);

    Set<E> jnsMnB();

    @CheckForNull
    @BuilderMethod
    N lMBPdK(E e, boolean successorNode);

    Set<N> lsMnbA();

    Set<E> ubxEUf();

    Set<N> vIgvYr();
}
