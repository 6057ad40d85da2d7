/*
 * Stand-in for the protocol-buffer runtime the app was built against: small own code, written
 * from its callers. Thrown when a ProtoWriter runs out of room in its byte array.
 */
package unnamed;

import java.io.IOException;

public class ProtoWriteException extends IOException {
    public ProtoWriteException(String message) {
        super(message);
    }
}
