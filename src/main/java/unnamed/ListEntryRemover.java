/*
 * A Runnable that flags one PrioritizedTask as cancelled and then removes it from its owner
 * TaskQueue's tasks.
 */
package unnamed;

public final class ListEntryRemover implements Runnable {
  public final TaskQueue owner;
  public final PrioritizedTask entry;

  public ListEntryRemover(TaskQueue owner, PrioritizedTask entry) {
    this.owner = owner;
    this.entry = entry;
  }

  @Override
  public void run() {
    entry.cancelled = true;
    owner.tasks.remove(entry);
  }
}
