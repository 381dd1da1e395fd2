/*
 * Package-private h0f implementation that declares no members of its own.
 */
package app.core;

import app.core.h0f;

final class NoOpImpl implements h0f {
}
