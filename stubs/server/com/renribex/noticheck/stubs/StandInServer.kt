/*
 * Everything lives in memory for one instance, and close stops the HTTP server with nothing kept.
 * One lock, the instance itself, serialises every request and the test-side helpers alike.
 */
package com.renribex.noticheck.stubs

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID

/**
 * Stand-in for the NotiCheck backend, which is not here: an in-memory HTTP server on this machine
 * serving the endpoints that ApiService calls. It keeps users and passwords, opaque bearer tokens,
 * the app catalogue and each user's links, invitations, collaborators, notifications and
 * subscriptions. A refusal is a 4xx with {"message": …}, as AuthManager reads it. Notifications
 * enter through [agregarNotificacion], as the phones that capture them would send them.
 */
class StandInServer(port: Int = 0) : AutoCloseable {
    class Usuario(val id: Int, var nombre: String, val email: String, var password: String) {
        var suscripcionHasta: LocalDate? = null
    }

    class Vinculo(val id: Int, val jefe: Int, val colaborador: Int, val fecha: String)

    class Invitacion(val usuarioCifrado: String, val tokenCifrado: String, val jefe: Int) {
        var usada = false
    }

    class Notificacion(
        val id: Int, val usuario: Int, val persona: String, val monto: String, val mensaje: String,
        val fechaHora: String
    ) {
        var visto = false
        var vistoPor: String? = null
        var observacion: String? = null
        var observacionPor: String? = null
    }

    private class Rechazo(val codigo: Int, mensaje: String) : Exception(mensaje)

    private val gson = Gson()
    private var siguienteId = 1
    val usuarios = mutableListOf<Usuario>()
    private val tokens = mutableMapOf<String, Int>()
    /** The app catalogue: id to (nombre, packageName). */
    val aplicaciones = mutableMapOf<Int, Pair<String, String>>()
    /** The app ids each user follows. */
    val enlaces = mutableMapOf<Int, MutableSet<Int>>()
    val vinculos = mutableListOf<Vinculo>()
    val invitaciones = mutableListOf<Invitacion>()
    val notificaciones = mutableListOf<Notificacion>()

    /**
     * Port 0 lets the system pick a free port, which url reads back after start.
     */
    private val server = HttpServer.create(InetSocketAddress("localhost", port), 0).apply {
        createContext("/") { atender(it) }
        start()
    }

    val url: String get() = "http://localhost:${server.address.port}/"

    override fun close() = server.stop(0)

    @Synchronized
    fun registrar(nombre: String, email: String, password: String): Usuario {
        if (usuarios.any { it.email.equals(email, ignoreCase = true) }) throw Rechazo(409, "El correo $email ya está registrado")
        return Usuario(siguienteId++, nombre, email, password).also { usuarios.add(it) }
    }

    /** A new session token for the user, as a login gives. */
    @Synchronized
    fun token(usuario: Usuario): String = UUID.randomUUID().toString().also { tokens[it] = usuario.id }

    @Synchronized
    fun agregarApp(nombre: String, packageName: String): Int {
        if (aplicaciones.values.any { it.second == packageName }) throw Rechazo(409, "La aplicación $packageName ya existe")
        return siguienteId++.also { aplicaciones[it] = nombre to packageName }
    }

    @Synchronized
    fun agregarNotificacion(usuario: Usuario, persona: String, monto: String, mensaje: String, fechaHora: String) =
        Notificacion(siguienteId++, usuario.id, persona, monto, mensaje, fechaHora).also { notificaciones.add(it) }

    private fun usuario(id: Int) = usuarios.first { it.id == id }

    private fun sesion(u: Usuario) =
        mapOf("token" to token(u), "nombre" to u.nombre, "email" to u.email, "id_usuario" to u.id)

    /** The owner of the notifications and the collaborators he accepted may read and change them. */
    private fun exigirAcceso(yo: Int, dueno: Int) {
        if (yo != dueno && vinculos.none { it.jefe == dueno && it.colaborador == yo }) {
            throw Rechazo(403, "No tienes acceso a estas notificaciones")
        }
    }

    private fun atender(ex: HttpExchange) {
        val (codigo, respuesta) = synchronized(this) {
            try {
                val ruta = ex.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
                val texto = ex.requestBody.readBytes().decodeToString()
                val cuerpo = if (texto.isBlank()) JsonObject() else JsonParser.parseString(texto)
                200 to rutear(ex.requestMethod, ruta, cuerpo, ex.requestHeaders.getFirst("Authorization"))
            } catch (e: Rechazo) {
                e.codigo to mapOf("message" to e.message)
            } catch (e: RuntimeException) {
                // Any other RuntimeException, such as a malformed body, a missing field or a short
                // path, is answered 400, never 500.
                400 to mapOf("message" to "Solicitud no válida: ${e.message}")
            }
        }
        // A route that returns null answers 200 with an empty JSON object.
        val bytes = gson.toJson(respuesta ?: emptyMap<String, Any>()).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(codigo, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun rutear(metodo: String, ruta: List<String>, cuerpo: JsonElement, autorizacion: String?): Any? {
        val json = cuerpo as? JsonObject ?: JsonObject()
        fun texto(campo: String) = json.get(campo)?.takeUnless { it.isJsonNull }?.asString.orEmpty()

        when ("$metodo ${ruta.joinToString("/")}") {
            "POST auth/login" -> {
                val u = usuarios.firstOrNull { it.email.equals(texto("email"), ignoreCase = true) }
                if (u == null || u.password != texto("password")) throw Rechazo(401, "Correo o contraseña incorrectos")
                return sesion(u)
            }
            "POST auth/register" -> {
                if (texto("email").isBlank() || texto("password").isBlank()) throw Rechazo(400, "Correo y contraseña son obligatorios")
                registrar(texto("nombre"), texto("email"), texto("password"))
                return null
            }
            "POST auth/google" -> {
                val u = usuarios.firstOrNull { it.email.equals(texto("username"), ignoreCase = true) }
                    ?: throw Rechazo(404, "El correo ${texto("username")} no tiene una cuenta registrada")
                if (texto("idTokenGoogle").isBlank()) throw Rechazo(401, "Token de Google no válido")
                return sesion(u)
            }
        }

        val yo = tokens[autorizacion?.removePrefix("Bearer ")] ?: throw Rechazo(401, "Sesión no válida")
        val yoUsuario = usuario(yo)
        val id = ruta.lastOrNull()?.toIntOrNull() ?: 0
        val misApps = enlaces.getOrPut(yo) { mutableSetOf() }

        when (metodo to ruta.first()) {
            "GET" to "usuario" -> if (ruta[1] == "aplicaciones") {
                return misApps.map { mapOf("aplicacionId" to it, "nombre" to aplicaciones[it]!!.first, "packageName" to aplicaciones[it]!!.second) }
            } else {
                val hasta = yoUsuario.suscripcionHasta
                return mapOf("activa" to (hasta != null && !hasta.isBefore(LocalDate.now())), "fechaFin" to hasta?.toString())
            }
            "POST" to "usuario" -> if (ruta[1] == "aplicaciones") {
                val ids = (cuerpo as JsonArray).map { it.asInt }
                ids.firstOrNull { it !in aplicaciones }?.let { throw Rechazo(404, "La aplicación $it no existe") }
                misApps.addAll(ids)
                return null
            } else {
                val dias = json.get("dias").asInt
                if (dias <= 0) throw Rechazo(400, "Días no válidos")
                val desde = yoUsuario.suscripcionHasta?.takeIf { it.isAfter(LocalDate.now()) } ?: LocalDate.now()
                yoUsuario.suscripcionHasta = desde.plusDays(dias.toLong())
                return mapOf("activa" to true, "fechaFin" to yoUsuario.suscripcionHasta.toString())
            }
            "DELETE" to "usuario" -> {
                if (!misApps.remove(id)) throw Rechazo(404, "La aplicación no está vinculada")
                return null
            }
            "PUT" to "usuario" -> if (ruta[1] == "nombre") {
                if (texto("nombre").isBlank()) throw Rechazo(400, "El nombre no puede estar vacío")
                yoUsuario.nombre = texto("nombre")
                return null
            } else {
                if (yoUsuario.password != texto("passwordActual")) throw Rechazo(400, "La contraseña actual no es correcta")
                if (texto("passwordNueva").length < 6) throw Rechazo(400, "La contraseña nueva debe tener al menos 6 caracteres")
                yoUsuario.password = texto("passwordNueva")
                return null
            }
            "POST" to "aplicaciones" -> {
                val nuevo = agregarApp(texto("nombre"), texto("packageName"))
                return mapOf("id" to nuevo, "nombre" to texto("nombre"), "packageName" to texto("packageName"))
            }
            "GET" to "aplicaciones" -> {
                val (appId, app) = aplicaciones.entries.firstOrNull { it.value.second == ruta.last() }?.toPair()
                    ?: throw Rechazo(404, "La aplicación ${ruta.last()} no existe")
                return mapOf("id" to appId, "nombre" to app.first, "packageName" to app.second)
            }
            "GET" to "colaboradores" -> return vinculos.filter { it.jefe == yo }.map {
                val c = usuario(it.colaborador)
                mapOf("id" to it.id, "nombre" to c.nombre, "username" to c.email, "fechaVinculacion" to it.fecha)
            }
            "POST" to "colaboradores" -> if (ruta[1] == "invitacion") {
                val inv = Invitacion(UUID.randomUUID().toString().replace("-", ""), UUID.randomUUID().toString().replace("-", ""), yo)
                invitaciones.add(inv)
                return mapOf("link" to "https://invitaciones.example/?8iie8=${inv.usuarioCifrado}&t94fh=${inv.tokenCifrado}")
            } else {
                val inv = invitaciones.firstOrNull { it.usuarioCifrado == texto("usuarioCifrado") && it.tokenCifrado == texto("tokenCifrado") && !it.usada }
                    ?: throw Rechazo(400, "La invitación no es válida o ya fue usada")
                if (inv.jefe == yo) throw Rechazo(400, "No puedes aceptar tu propia invitación")
                inv.usada = true
                if (vinculos.none { it.jefe == inv.jefe && it.colaborador == yo }) {
                    vinculos.add(Vinculo(siguienteId++, inv.jefe, yo, LocalDateTime.now().toString()))
                }
                return mapOf("message" to "Ahora colaboras con ${usuario(inv.jefe).nombre}")
            }
            "DELETE" to "colaboradores" -> {
                if (!vinculos.removeIf { it.id == id && it.jefe == yo }) throw Rechazo(404, "El colaborador no existe")
                return null
            }
            "GET" to "jefes" -> return vinculos.filter { it.colaborador == yo }.map {
                val j = usuario(it.jefe)
                mapOf("id" to it.id, "id_jefe" to j.id, "nombre" to j.nombre, "username" to j.email)
            }
            "GET" to "notificaciones" -> {
                exigirAcceso(yo, id)
                return notificaciones.filter { it.usuario == id }.sortedByDescending { it.fechaHora }
            }
        }
        val n = notificaciones.firstOrNull { it.id == id && ruta.first() == "notificaciones" }
            ?: throw Rechazo(404, "Ruta o notificación no encontrada")
        exigirAcceso(yo, n.usuario)
        when (metodo) {
            "PUT" -> {
                n.vistoPor = if (!json.get("visto").asBoolean) null else n.vistoPor ?: yoUsuario.nombre
                n.visto = n.vistoPor != null
                val observacion = texto("observacion").trim()
                if (observacion != n.observacion.orEmpty()) {
                    n.observacion = observacion.ifEmpty { null }
                    n.observacionPor = n.observacion?.let { yoUsuario.nombre }
                }
            }
            "DELETE" -> notificaciones.remove(n)
            else -> throw Rechazo(405, "Método no permitido")
        }
        return null
    }
}
