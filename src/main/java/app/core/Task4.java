/*
 * A runnable task whose NO_OP instance throws UnsupportedOperationException when run.
 */
package app.core;

interface Task4 {

  Task4 NO_OP =
      new Task4() {
        @Override
        public void run() {
          throw new UnsupportedOperationException();
        }
      };

  void run();
}
