package app.session

object SessionHolder {

    var sessionToken: String? = null
}
