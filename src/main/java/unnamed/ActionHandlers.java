/*
 * Bundles the requester, service stopper and confirmation launcher for notification actions. Each
 * is null-checked at construction, so ArchiveCallback can dereference them without checks.
 */
package unnamed;

/**
 * Holds the requester, service stopper and confirmation launcher used for notification actions.
 */
public final class ActionHandlers {
  public final ReminderRequester requester;
  final ServiceStopper serviceStopper;
  final ConfirmationLauncher confirmation;

  public ActionHandlers(ReminderRequester requester, ServiceStopper serviceStopper, ConfirmationLauncher confirmation) {
    this.requester = (ReminderRequester) Checks.checkNotNull(requester);
    this.serviceStopper = (ServiceStopper) Checks.checkNotNull(serviceStopper);
    this.confirmation = (ConfirmationLauncher) Checks.checkNotNull(confirmation);
  }
}
