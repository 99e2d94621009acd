package unnamed;

import java.io.IOException;
import java.util.Optional;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public final class OptionalAdapter implements Converter<Input, Optional<?>> {
  public final Converter<Input, ?> delegate;

  public OptionalAdapter(Converter<Input, ?> delegate) {
    this.delegate = delegate;
  }

  @Override
  public Optional<?> convert(Input input) throws IOException {
    // A null result becomes an empty Optional, never null.
    return Optional.ofNullable(delegate.convert(input));
  }
}
