package app.remote

/** Reply of GET /users/search: the user found, in the form GET /users/{id} and the contact list give. */
typealias SearchUserResponse = ContactResponse
