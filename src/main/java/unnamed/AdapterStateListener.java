/*
 * Scroll listener that commits every pending archive in the adapter when the scroll state becomes
 * 1.
 */
package unnamed;

/**
 * Commits all pending archives of the adapter when the scroll state changes to 1.
 */
final class AdapterStateListener extends RecyclerListener {
  private ReminderListAdapter adapter;

  AdapterStateListener(ReminderListAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onStateChanged(int state) {
    if (state == 1) {
      adapter.commitAll();
    }
  }
}
