/*
 * Stores a new input value into one MutableState, with kind choosing how the value is transformed
 * first. Most kinds store the String as given after a null check; two trim it and cut it to 32
 * characters, two add a missing leading '#', one accepts at most three digits, and the default
 * truncates a Float to a Long. The only state an instance keeps is the target MutableState, so one
 * instance can handle every edit of its field.
 */
package app.ui2;

import kotlin.text.StringsKt;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateSetter2 implements Function1 {
    /**
     * Kinds 0 through 14 have their own branches, and any other value converts a Float to a Long.
     */
    public final int kind;
    public final MutableState state;

    public StateSetter2(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        String fullName;
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                // checkNotNullParameter throws on a null argument before anything is stored, so
                // the state keeps its old value.
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            case 1:
                String untrimmed = (String) obj;
                Intrinsics.checkNotNullParameter(untrimmed, "it");
                // Whitespace is trimmed before the first 32 characters are taken. For example, "
                // abc  " stores "abc", and a 40-character name stores only its first 32
                // characters.
                this.state.setValue(StringsKt.take(StringsKt.trim(untrimmed).toString(), 32));
                return Unit.INSTANCE;
            case 2:
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "it");
                this.state.setValue(input);
                return Unit.INSTANCE;
            case 3:
                String entry = (String) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                this.state.setValue(entry);
                return Unit.INSTANCE;
            case 4:
                String newValue = (String) obj;
                Intrinsics.checkNotNullParameter(newValue, "it");
                this.state.setValue(newValue);
                return Unit.INSTANCE;
            case 5:
                String tag = (String) obj;
                Intrinsics.checkNotNullParameter(tag, "new");
                // A '#' is added only when it is missing: "news" becomes "#news", while "#news" is
                // stored unchanged.
                if (!StringsKt.startsWith((String) tag, "#", false)) {
                    fullName = "#".concat(tag);
                } else {
                    fullName = tag;
                }
                this.state.setValue(fullName);
                return Unit.INSTANCE;
            case 6:
                String digits = (String) obj;
                Intrinsics.checkNotNullParameter(digits, "new");
                // Accept at most three characters, and only if all of them are digits
                if (digits.length() <= 3) {
                    int index = 0;
                    while (true) {
                        if (index >= digits.length()) {
                            // This point is reached only after every character passed the digit
                            // check. For example, "12" is stored, while "1a" or "1234" leave the
                            // state unchanged. Character.isDigit also accepts digits from scripts
                            // other than ASCII.
                            this.state.setValue(digits);
                            break;
                        } else if (!Character.isDigit(digits.charAt(index))) {
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 7:
                String selection = (String) obj;
                this.state.setValue(selection);
                return Unit.INSTANCE;
            case 8:
                String typed = (String) obj;
                Intrinsics.checkNotNullParameter(typed, "it");
                this.state.setValue(typed);
                return Unit.INSTANCE;
            case 9:
                String rawInput = (String) obj;
                Intrinsics.checkNotNullParameter(rawInput, "it");
                // Applies the same trim-then-cut rule as kind 1, so input longer than 32
                // characters after trimming is shortened.
                this.state.setValue(StringsKt.take(StringsKt.trim(rawInput).toString(), 32));
                return Unit.INSTANCE;
            case 10:
                String field = (String) obj;
                Intrinsics.checkNotNullParameter(field, "it");
                this.state.setValue(field);
                return Unit.INSTANCE;
            case 11:
                String content = (String) obj;
                Intrinsics.checkNotNullParameter(content, "it");
                this.state.setValue(content);
                return Unit.INSTANCE;
            case 12:
                String hashTag = (String) obj;
                Intrinsics.checkNotNullParameter(hashTag, "it");
                // Applies the same '#' prefixing as kind 5; only the parameter name reported by
                // the null check differs.
                if (!StringsKt.startsWith((String) hashTag, "#", false)) {
                    fullName = "#".concat(hashTag);
                } else {
                    fullName = hashTag;
                }
                this.state.setValue(fullName);
                return Unit.INSTANCE;
            case 13:
                String edited = (String) obj;
                Intrinsics.checkNotNullParameter(edited, "it");
                this.state.setValue(edited);
                return Unit.INSTANCE;
            case 14:
                String current = (String) obj;
                Intrinsics.checkNotNullParameter(current, "it");
                this.state.setValue(current);
                return Unit.INSTANCE;
            default:
                // The narrowing cast drops the fraction toward zero: 2.9f stores 2, -2.9f stores
                // -2, and NaN stores 0.
                this.state.setValue(Long.valueOf((long) ((Float) obj).floatValue()));
                return Unit.INSTANCE;
        }
    }
}
