/*
 * Declares the backend's HTTP calls for Retrofit. Each suspend function is one method and path;
 * @Path fills the braces in the path, and @Body goes out as JSON through the Gson converter that
 * NetworkModule adds. Functions without a return type only need the call to succeed. A non-2xx
 * reply throws an HttpException, which the screens turn into text with mensajeServidor.
 * NetworkModule builds the single implementation and adds the auth headers to every call.
 */
package com.renribex.noticheck.api

import com.renribex.noticheck.model.AceptarInvitacionRequest
import com.renribex.noticheck.model.ActualizarSuscripcionRequest
import com.renribex.noticheck.model.Aplicacion
import com.renribex.noticheck.model.AplicacionCrearRequest
import com.renribex.noticheck.model.CambiarNombreRequest
import com.renribex.noticheck.model.CambiarPasswordRequest
import com.renribex.noticheck.model.ColaboradorDto
import com.renribex.noticheck.model.GoogleLoginRequest
import com.renribex.noticheck.model.JefeDto
import com.renribex.noticheck.model.LinkInvitacionResponse
import com.renribex.noticheck.model.LoginRequest
import com.renribex.noticheck.model.LoginResponse
import com.renribex.noticheck.model.MensajeResponse
import com.renribex.noticheck.model.Notificacion
import com.renribex.noticheck.model.NotificacionUpdateRequest
import com.renribex.noticheck.model.RegisterRequest
import com.renribex.noticheck.model.SuscripcionDto
import com.renribex.noticheck.model.UsuarioAplicacionDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ApiService {
    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): LoginResponse

    @POST("auth/register")
    suspend fun register(@Body request: RegisterRequest)

    @POST("auth/google")
    suspend fun loginWithGoogle(@Body request: GoogleLoginRequest): LoginResponse

    @GET("usuario/aplicaciones")
    suspend fun getUsuarioAplicaciones(): List<UsuarioAplicacionDto>

    /**
     * The body is a bare JSON array of aplicacion ids; for example listOf(3, 8) is sent as [3,8].
     */
    @POST("usuario/aplicaciones")
    suspend fun postUsuarioAplicaciones(@Body aplicacionIds: List<Int>)

    /**
     * Takes a single aplicacion id, whereas the POST above takes a list of them.
     */
    @DELETE("usuario/aplicaciones/{id}")
    suspend fun desactivarApp(@Path("id") aplicacionId: Int)

    @POST("aplicaciones")
    suspend fun crearAplicacion(@Body request: AplicacionCrearRequest): Aplicacion

    /**
     * packageName is placed in the path, where Retrofit URL-encodes it.
     */
    @GET("aplicaciones/package/{packageName}")
    suspend fun buscarAplicacionPorPackage(@Path("packageName") packageName: String): Aplicacion

    @GET("colaboradores")
    suspend fun getColaboradores(): List<ColaboradorDto>

    @POST("colaboradores/invitacion")
    suspend fun generarLinkInvitacion(): LinkInvitacionResponse

    @DELETE("colaboradores/{id}")
    suspend fun revocarColaborador(@Path("id") id: Int)

    /**
     * The reply's message field carries the server's text for the result.
     */
    @POST("colaboradores/aceptar")
    suspend fun aceptarInvitacion(@Body request: AceptarInvitacionRequest): MensajeResponse

    @GET("jefes")
    suspend fun getJefes(): List<JefeDto>

    /**
     * In MainActivity this is the id_jefe of the chosen account, including the user's own.
     */
    @GET("notificaciones/{usuarioId}")
    suspend fun getNotificaciones(@Path("usuarioId") usuarioId: Int): List<Notificacion>

    /**
     * visto and observacion always travel together, because NotificacionUpdateRequest has no
     * optional fields.
     */
    @PUT("notificaciones/{id}")
    suspend fun actualizarNotificacion(@Path("id") id: Int, @Body request: NotificacionUpdateRequest)

    @DELETE("notificaciones/{id}")
    suspend fun eliminarNotificacion(@Path("id") id: Int)

    @PUT("usuario/nombre")
    suspend fun cambiarNombre(@Body request: CambiarNombreRequest)

    @PUT("usuario/password")
    suspend fun cambiarPassword(@Body request: CambiarPasswordRequest)

    @GET("usuario/suscripcion")
    suspend fun getSuscripcion(): SuscripcionDto

    /**
     * Returns the subscription state after the change, so the caller has no need to fetch it
     * again.
     */
    @POST("usuario/suscripcion")
    suspend fun actualizarSuscripcion(@Body request: ActualizarSuscripcionRequest): SuscripcionDto
}
