/*
 * Supplies three int values through first, second and third.
 */
package app.core;

interface IntValues {
  int first();

  int second();

  int third();
}
