/*
 * Bundles the requester, service stopper and confirmation launcher for notification actions. Each
 * is null-checked at construction, so ArchiveCallback can dereference them without checks.
 */
package unnamed;

/**
 * Holds the requester, service stopper and confirmation launcher used for notification actions.
 */
public final class ActionHandlers {
  public final ReminderPresenter2 requester;
  final ServiceStopper serviceStopper;
  final ConfirmationLauncher confirmation;

  public ActionHandlers(ReminderPresenter2 requester, ServiceStopper serviceStopper, ConfirmationLauncher confirmation) {
    this.requester = (ReminderPresenter2) Checks.checkNotNull(requester);
    this.serviceStopper = (ServiceStopper) Checks.checkNotNull(serviceStopper);
    this.confirmation = (ConfirmationLauncher) Checks.checkNotNull(confirmation);
  }
}
