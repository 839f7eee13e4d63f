/*
 * Holds the fields of a registration request with value equality and a field-by-field string form.
 * The seven-argument constructor checks its non-null arguments, accepts null identityKeyPublic and
 * telegram, and fills appVersion and appVersionCode from fixed values. The bitmask constructor
 * used for decoding requires every field except identityKeyPublic and telegram, and sets those two
 * to null when absent.
 */
package app.remote;

import app.util.HashUtil;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.peltatix.app.data.remote.RegisterRequest$Companion;
import kotlin.jvm.internal.Intrinsics;
import l.ChatStrings;

@Serializable
public final class RegisterRequest {
    public static final RegisterRequest$Companion Companion = new RegisterRequest$Companion();
    public final String appVersion;
    public final int appVersionCode;
    public final String identityKeyPublic;
    /**
     * Required in both constructors: the seven-argument constructor rejects null, and the decoding
     * one requires bit 32.
     */
    public final LegalAcceptanceRequest legalAcceptance;
    public final String locale;
    public final String nickname;
    public final String password;
    public final String telegram;
    public final String username;

    // Deserialization constructor: the bits of seen1 mark which fields were present in the input.
    public RegisterRequest(int seen1, String username, String password, String nickname, String identityKeyPublic, String telegram, LegalAcceptanceRequest legalAcceptance, String appVersion, int appVersionCode, String locale) {
        // Mask 487 is bits 1, 2, 4, 32, 64, 128 and 256, which are username, password, nickname,
        // legalAcceptance, appVersion, appVersionCode and locale. Bits 8 (identityKeyPublic) and
        // 16 (telegram) are left out. For example, seen1 = 487 passes without either optional
        // field, while seen1 = 231, which lacks locale, fails because 231 & 487 is 231.
        if (487 != (seen1 & 487)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 487, RegisterRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.username = username;
        this.password = password;
        this.nickname = nickname;
        // Absent optional strings become null rather than keeping whatever the decoder passed in.
        if ((seen1 & 8) == 0) {
            this.identityKeyPublic = null;
        } else {
            this.identityKeyPublic = identityKeyPublic;
        }
        if ((seen1 & 16) == 0) {
            this.telegram = null;
        } else {
            this.telegram = telegram;
        }
        this.legalAcceptance = legalAcceptance;
        this.appVersion = appVersion;
        this.appVersionCode = appVersionCode;
        this.locale = locale;
    }

    /**
     * The two version fields are not parameters here but take fixed values, so every request built
     * with this constructor reports the same client version.
     */
    public RegisterRequest(String username, String password, String nickname, String identityKeyPublic, String telegram, LegalAcceptanceRequest legalAcceptance, String locale) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(legalAcceptance, "legalAcceptance");
        this.username = username;
        this.password = password;
        this.nickname = nickname;
        this.identityKeyPublic = identityKeyPublic;
        this.telegram = telegram;
        this.legalAcceptance = legalAcceptance;
        this.appVersion = "0.19.28";
        this.appVersionCode = 122;
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RegisterRequest)) return false;
        RegisterRequest registerRequest = (RegisterRequest) other;
        // Compares all nine fields in declaration order, with areEqual handling the nullable ones.
        if (!Intrinsics.areEqual(this.username, registerRequest.username) || !Intrinsics.areEqual(this.password, registerRequest.password) || !Intrinsics.areEqual(this.nickname, registerRequest.nickname) || !Intrinsics.areEqual(this.identityKeyPublic, registerRequest.identityKeyPublic) || !Intrinsics.areEqual(this.telegram, registerRequest.telegram) || !Intrinsics.areEqual(this.legalAcceptance, registerRequest.legalAcceptance) || !Intrinsics.areEqual(this.appVersion, registerRequest.appVersion) || this.appVersionCode != registerRequest.appVersionCode || !Intrinsics.areEqual(this.locale, registerRequest.locale)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with factor 31, an absent identityKeyPublic or
        // telegram adding 0. The locale's hash is added last without a further multiply.
        int afterUsername = this.username.hashCode() * 31;
        int afterPassword = HashUtil.combine(this.password, afterUsername, 31);
        int afterNickname = HashUtil.combine(this.nickname, afterPassword, 31);
        String identityKeyPublic = this.identityKeyPublic;
        int afterIdentityKey = (afterNickname + (identityKeyPublic == null ? 0 : identityKeyPublic.hashCode())) * 31;
        String telegram = this.telegram;
        int afterLegalAcceptance = (this.legalAcceptance.hashCode() + ((afterIdentityKey + (telegram != null ? telegram.hashCode() : 0)) * 31)) * 31;
        String appVersion = this.appVersion;
        return this.locale.hashCode() + ((ChatStrings.hashStep(this.appVersionCode, HashUtil.combine(appVersion, afterLegalAcceptance, 31), 31)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RegisterRequest(username=");
        sb.append(this.username);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", nickname=");
        sb.append(this.nickname);
        sb.append(", identityKeyPublic=");
        sb.append(this.identityKeyPublic);
        sb.append(", telegram=");
        sb.append(this.telegram);
        sb.append(", legalAcceptance=");
        sb.append(this.legalAcceptance);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", appVersionCode=");
        sb.append(this.appVersionCode);
        sb.append(", locale=");
        return HashUtil.appendTwoStrings(sb, this.locale, ")");
    }
}
