/*
 * Binds a fixed position to a BooleanSource, so get() asks the source about that position and
 * returns its Boolean unchanged, including null.
 */
package app.viewbinding;

import app.util.providers.BooleanProvider;

public final class BooleanSupplierAdapter implements BooleanProvider {
  final BooleanSource source;
  final int position;

  public BooleanSupplierAdapter(BooleanSource source, int position) {
    this.source = source;
    this.position = position;
  }

  @Override
  public Boolean get() {
    return source.isEnabledAt(position);
  }

  public interface BooleanSource {
    Boolean isEnabledAt(int position);
  }
}
