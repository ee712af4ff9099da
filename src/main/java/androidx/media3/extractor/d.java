package androidx.media3.extractor;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Utility methods implemented on top of the {@link Extractor} interface.
 */
public abstract class d {

  /**
   * Returns the same exact {@link Extractor} instance passed in as param.
   */
  public static Extractor b(Extractor extractor) {
    // No wrapping or copying is done; the caller gets its own instance back.
    return extractor;
  }

  /**
   * Returns an immutable, empty list.
   */
  public static List a(Extractor extractor) {
    // The argument is never read, so the result is empty for any extractor, even null.
    return ImmutableList.of();
  }
}
