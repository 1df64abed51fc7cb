/*
 * Hook for the HTTP string converter that unwraps encrypted JSON responses before normal parsing.
 * The body is first read as RequestEncryptResult. When its encrypt flag is set, the data field is
 * Base64-decoded and AES-decrypted with a fixed key. The result is then parsed as the first type
 * argument of the caller's token and rebuilt into a plain RequestResult JSON string. In every
 * other case, and on any failure inside the try, the input is returned unchanged.
 */
package app.session

import android.util.Base64
import app.util.json.JsonUtils
import com.google.gson.reflect.TypeToken
import com.calmero.lib.net.entity.HttpStringConverter
import com.calmero.shop.common.request.RequestResult
import com.elririx.b2b.entity.RequestEncryptResult
import java.lang.reflect.ParameterizedType
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class EncryptedResponseConverter : HttpStringConverter.OnConverterListener {

    /**
     * Its bytes are used directly as the AES key, so their length sets the key size.
     */
    val aesKey = "AES_KEY_16_BYTES"

    override fun convert(string: String, typeToken: TypeToken<*>): String {
        val gson = JsonUtils.singletonGson()
        // This parse sits outside the try, so malformed JSON propagates to the caller instead of
        // falling back to the raw string.
        val encryptResult = gson.fromJson(string, RequestEncryptResult::class.java)
        if (encryptResult.encrypt) {
            try {
                val b64DecodeBytes: ByteArray = Base64.decode(encryptResult.data, Base64.DEFAULT)
                val secretKeySpec = SecretKeySpec(aesKey.toByteArray(), "AES/CBC/PKCS5PADDING")
                val cipher = Cipher.getInstance("AES")
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)

                // The decrypted UTF-8 text is JSON for the inner data only, not for a whole
                // RequestResult.
                val decryptedString = String(cipher.doFinal(b64DecodeBytes), charset("UTF-8"))
                val type = typeToken.type
                // Only a parameterized token is rebuilt; for example, RequestResult<List<Goods>>
                // makes List<Goods> the data type. A non-generic token falls through and returns
                // the original encrypted body.
                if (type is ParameterizedType && type.actualTypeArguments?.isNotEmpty() == true) {
                    val actualData = gson.fromJson<Any>(decryptedString, type.actualTypeArguments[0])
                    // Re-serialising with the message, code and status copied lets the downstream
                    // parser treat this exactly like an unencrypted response.
                    return gson.toJson(
                            RequestResult<Any?>().apply {
                                data = actualData
                                message = encryptResult.message
                                responseCode = encryptResult.responseCode
                                status = encryptResult.status
                            }
                    )
                }
            } catch (e: Exception) {
                // Decoding, decryption and parsing failures are only logged, and the encrypted
                // body falls through unchanged.
                e.printStackTrace()
            }
        }

        return string
    }

}
