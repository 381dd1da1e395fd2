/*
 * Lets an object expose and update a float progress value.
 */
package app.core;

public interface Progressive {
   float getProgress();

   void setProgress(float progress);
}
