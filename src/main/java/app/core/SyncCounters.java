/*
 * Holds fifteen volatile long fields, each giving other threads immediate visibility of writes; no
 * methods here act on them.
 */
package app.core;

class SyncCounters {

  volatile long counterA;
  volatile long counterB;
  volatile long counterC;
  volatile long counterD;
  volatile long counterE;
  volatile long counterF;
  volatile long counterG;
  volatile long counterH;
  volatile long counterI;
  volatile long counterJ;
  volatile long counterK;
  volatile long counterL;
  volatile long counterM;
  volatile long counterN;
  volatile long counterO;
}
