package app.viewmodel

/** The fields of the contact form (ContactFormScreen.ContactForm) as the user typed them. */
data class ContactFormState(
    @JvmField val phone: String = "",
    @JvmField val name: String = "",
    @JvmField val email: String = "",
    @JvmField val note: String = "",
)
