// Stand-in for HttpDataSource of the player SDK's repackaged media3 (com.bitmovin.media3): the
// error a source reports for an HTTP response code it can't use.
package com.bitmovin.media3.datasource;

import java.io.IOException;

public interface HttpDataSource {
    final class InvalidResponseCodeException extends IOException {
        public final int responseCode;

        public InvalidResponseCodeException(int responseCode, String message) {
            super(message);
            this.responseCode = responseCode;
        }
    }
}
