package androidx.core.app;

/**
 * Stand-in for androidx.core.app.Person (androidx.core is an AAR on Google's Maven only).
 * Called members only; toAndroidPerson() gives the platform android.app.Person.
 */
public class Person {
    final CharSequence name;
    final String uri;
    final String key;
    final boolean bot;
    final boolean important;

    Person(Builder builder) {
        this.name = builder.name;
        this.uri = builder.uri;
        this.key = builder.key;
        this.bot = builder.bot;
        this.important = builder.important;
    }

    /**
     * Unlike the library's Person, no icon is held, so the platform Person built here never
     * carries one.
     */
    public android.app.Person toAndroidPerson() {
        return new android.app.Person.Builder().setName(name).setUri(uri).setKey(key)
                .setBot(bot).setImportant(important).build();
    }

    public static class Builder {
        CharSequence name;
        String uri;
        String key;
        boolean bot;
        boolean important;

        public Builder setName(CharSequence name) {
            this.name = name;
            return this;
        }

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setBot(boolean bot) {
            this.bot = bot;
            return this;
        }

        public Builder setImportant(boolean important) {
            this.important = important;
            return this;
        }

        public Person build() {
            return new Person(this);
        }
    }
}
