/*
 * Gson adapter that writes an AtomicIntegerArray as a JSON array of numbers and reads such an
 * array back into a new AtomicIntegerArray.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerArray;

public final class AtomicIntegerArrayAdapter extends TypeAdapter {
	
	/**
	 * Instantiates a new atomic integer array adapter.
	 */
	public AtomicIntegerArrayAdapter() {
	}
	
	/**
	 * value must be an AtomicIntegerArray, or the cast fails before anything is written.
	 */
	@Override
	public void write(final JsonWriter out, final Object value) throws IOException {
		writeArray(out, (AtomicIntegerArray) value);

	}

	@Override
	public AtomicIntegerArray read(final JsonReader in) throws IOException {
		// Values are buffered in a list first because the array's length must be fixed when it is
		// created; [4, 7] yields length 2 holding 4 and 7, and [] yields an empty array.
		final List<Integer> list = new ArrayList<Integer>();
		in.beginArray();
		while (in.hasNext()) {
			try {
				final int i = in.nextInt();
				list.add(i);
			} catch (final NumberFormatException e) {
				throw new JsonSyntaxException(e);
			}
		}
		in.endArray();
		final int length = list.size();
		final AtomicIntegerArray array = new AtomicIntegerArray(length);
		for (int i = 0; i < length; ++i) {
			array.set(i, list.get(i));
		}
		return array;

	}

	/**
	 * Write array.
	 *
	 * @param out   the out
	 * @param array the array
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public void writeArray(final JsonWriter out, final AtomicIntegerArray array) throws IOException {

		out.beginArray();

		// Elements are written in index order, with one get call per element.
		for (int i = 0, length = array.length(); i < length; i++) {
			out.value(array.get(i));

		}
		out.endArray();

	}

}
