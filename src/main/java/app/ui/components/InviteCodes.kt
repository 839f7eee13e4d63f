package app.ui.components

/** The code as the server knows it: letters and digits only, upper case ("ab-12 cd" -> "AB12CD"). */
fun normalizeInviteCode(code: String): String = code.filter { it.isLetterOrDigit() }.uppercase()

/** The code for reading aloud or typing: groups of four joined by dashes ("AB12CD34EF" -> "AB12-CD34-EF"). */
fun formatInviteCode(code: String): String = normalizeInviteCode(code).chunked(4).joinToString("-")
