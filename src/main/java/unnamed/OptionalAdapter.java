/*
 * Retrofit converter that runs the delegate on the response body and wraps the result with
 * Optional.ofNullable, so a null conversion becomes Optional.empty instead of null.
 */
package unnamed;

import java.io.IOException;
import java.util.Optional;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public final class OptionalAdapter implements Converter<ResponseBody, Optional<?>> {
  public final Converter<ResponseBody, ?> delegate;

  public OptionalAdapter(Converter<ResponseBody, ?> delegate) {
    this.delegate = delegate;
  }

  @Override
  public Optional<?> convert(ResponseBody input) throws IOException {
    return Optional.ofNullable(delegate.convert(input));
  }
}
