package com.brilebex.utils.functions

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brilebex.utils.pojo.ObjectGradient
import java.security.SecureRandom

object F {

    /** Asset listing the quote background gradients. */
    private const val GRADIENTS_ASSET = "gradients.json"

    private const val ID_ALPHABET = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
    private const val ID_LENGTH = 10

    private val random = SecureRandom()

    /**
     * The gradients of assets/gradients.json (a JSON list of {"name", "colors"}); an unreadable
     * asset gives an empty list.
     */
    fun readGradients(context: Context): List<ObjectGradient> {
        return try {
            context.assets.open(GRADIENTS_ASSET).bufferedReader(Charsets.UTF_8).use { reader ->
                Gson().fromJson<List<ObjectGradient>>(reader, object : TypeToken<List<ObjectGradient>>() {}.type)
                    ?: emptyList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /** A random id of 10 letters and digits, e.g. for the file name of a saved picture. */
    fun shortid(): String {
        val id = StringBuilder(ID_LENGTH)
        repeat(ID_LENGTH) { id.append(ID_ALPHABET[random.nextInt(ID_ALPHABET.length)]) }
        return id.toString()
    }
}
