/*
 * A STUN message value with a type, transaction-id bytes and an ordered attribute list.
 * findAttribute returns the first attribute whose type matches. equals compares the transaction id
 * by content and the attributes element by element.
 */
package app.ice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A STUN message.
 *
 * @property type          message type
 * @property transactionId transaction identifier
 * @property attributes    ordered list of TLV attributes
 */
public final class StunMessage {
    public final int                  type;
    public final byte[]               transactionId;
    /**
     * A raw list. findAttribute casts each element it checks to StunAttribute, so any other
     * element type throws ClassCastException there.
     */
    public final ArrayList attributes;

    public StunMessage(int type, byte[] transactionId, ArrayList attributes) {
        this.type          = type;
        this.transactionId = transactionId;
        this.attributes    = attributes;
    }

    /** Returns the first attribute with the given [type], or `null` if absent. */
    public StunAttribute findAttribute(int type) {
        Iterator iterator = attributes.iterator();
        Object element;
        while(true) {
            if (iterator.hasNext()) {
                element = iterator.next();
                StunAttribute attribute = (StunAttribute)element;
                // A non-matching attribute goes back to the loop. Both a match and an exhausted
                // list reach the single return below. It gives null for an empty list or no match,
                // and when types repeat the earliest attribute wins.
                if (attribute.type != type) {
                    continue;
                }
            } else {
                element = null;
            }
            return (StunAttribute)element;
        }
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StunMessage)) return false;
        StunMessage other = (StunMessage) o;
        // Arrays.equals compares the id bytes by content. The list comparison calls
        // StunAttribute.equals for each pair in order, so the same attributes in a different order
        // are not equal.
        return type == other.type
                && Arrays.equals(transactionId, other.transactionId)
                && attributes.equals(other.attributes);
    }

    @Override public int hashCode() {
        // With type 1, an empty transaction id and an empty list, the steps give 1, then 31 * 1 +
        // 1 = 32, then 31 * 32 + 1 = 993.
        int result = Integer.hashCode(type);
        result = 31 * result + Arrays.hashCode(transactionId);
        result = 31 * result + attributes.hashCode();
        return result;
    }

    @Override public String toString() {
        return "Message(type=" + type
                + ", transactionId=" + Arrays.toString(transactionId)
                + ", attributes=" + attributes + ")";
    }
}
