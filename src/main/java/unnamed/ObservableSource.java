/*
 * Marker interface that extends Job2 and adds no members.
 */
package unnamed;

public interface ObservableSource extends Job2 {
}
