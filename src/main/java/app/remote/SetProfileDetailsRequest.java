/*
 * Serializable pair of an optional Integer age and an optional String gender, either of which may
 * be null. Equality, hashing and the text form all accept null fields.
 */
package app.remote;

import com.peltatix.app.data.remote.SetProfileDetailsRequest$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class SetProfileDetailsRequest {
    public static final SetProfileDetailsRequest$Companion Companion = new SetProfileDetailsRequest$Companion();
    public final Integer age;
    public final String gender;

    /**
     * A clear mask bit is not an error here: bit 0 unset forces age to null and bit 1 unset forces
     * gender to null. For example, a mask of 2 with age 30 yields a null age. Note the parameter
     * order is gender, mask, age.
     */
    public SetProfileDetailsRequest(String gender, int mask, Integer age) {
        if ((mask & 1) == 0) {
            this.age = null;
        } else {
            this.age = age;
        }
        if ((mask & 2) == 0) {
            this.gender = null;
        } else {
            this.gender = gender;
        }
    }

    public SetProfileDetailsRequest(Integer age, String gender) {
        this.age = age;
        this.gender = gender;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetProfileDetailsRequest)) {
            return false;
        }
        SetProfileDetailsRequest setProfileDetailsRequest = (SetProfileDetailsRequest) obj;
        if (!Intrinsics.areEqual(this.age, setProfileDetailsRequest.age)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, setProfileDetailsRequest.gender)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer age = this.age;
        // A null field hashes as 0, so an object with both fields null hashes to 0, and one with
        // only age 5 hashes to 155.
        int hashCode = (age == null ? 0 : age.hashCode()) * 31;
        String gender = this.gender;
        return hashCode + (gender != null ? gender.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SetProfileDetailsRequest(age=" + this.age + ", gender=" + this.gender + ")";
    }
}
