/*
 * Asks the settings view model to fetch the profile, nothing more.
 */
package app.chat


suspend fun sessionResetter(session: SettingsViewModel) {
    session.fetchProfile()
}
