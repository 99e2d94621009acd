/*
 * Rewrites a JsonReader's peeked code in place. Each of three accepted codes maps to a fixed
 * replacement, and any other code fails with the current token and location.
 */
package unnamed;

import java.io.IOException;

public final class JsonNamePeeker extends JsonNameBase {
   // Turns a pending name token into the matching value token
   @Override
   public void peekName(JsonReader reader) throws IOException {
      int peeked = reader.peeked;
      int current = peeked;
      // Zero means no token has been peeked yet, so doPeek computes one first.
      if (peeked == 0) {
         current = reader.doPeek();
      }

      if (current == 13) {
         reader.peeked = 9;
      } else if (current == 12) {
         reader.peeked = 8;
      } else {
         if (current != 14) {
            // The message calls peek again, which reuses the code already computed.
            throw new IllegalStateException("Expected a name but was " + reader.peek() + reader.locationString());
         }

         reader.peeked = 10;
      }

   }
}
