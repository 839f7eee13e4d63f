package app.notification;

/**
 * Диалог, к которому относится системное уведомление. Один диалог — одна строка центра
 * уведомлений с постоянным id.
 */
public abstract class Conversation {
    /** ID системного уведомления (постоянный) для этого диалога. */
    public abstract int getNotificationId();

    /** Строка для отображения в центре уведомлений. */
    public abstract String getTitle();
}
