/*
 * Stand-in for the app's backend server, which can't be had: a small HTTP server on this machine
 * (loopback only) that answers the calls of core.app.main.net.ApiService with the JSON envelope
 * {"code", "msg", "data"}. Questions come from question_bank.json beside this file; logins, answers
 * and feedback are kept in memory for as long as the server runs.
 * Run: main(port [, bank file]); the app's res/values/strings.xml api_base_url points at port 18080.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class StubBackendServer(port: Int, bankFile: File = File("stubs/backend/question_bank.json")) {
    private val gson = Gson()
    private val bank: List<JsonObject> = JsonParser.parseString(bankFile.readText()).asJsonArray.map { it.asJsonObject }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** Device id of each token handed out by login. */
    val sessions = ConcurrentHashMap<String, String>()

    /** Question ids answered per token, keyed by "classType/carType". */
    val answers = ConcurrentHashMap<String, MutableMap<String, MutableSet<Int>>>()
    val feedback: MutableList<Map<String, String>> = java.util.Collections.synchronizedList(ArrayList())

    init {
        server.createContext("/api/login") { reply(it, login(body(it))) }
        server.createContext("/api/questions") { reply(it, questions(query(it), false)) }
        server.createContext("/api/exam-questions") { reply(it, questions(query(it), true)) }
        server.createContext("/api/answer") { reply(it, withToken(it) { token -> answer(token, body(it)) }) }
        server.createContext("/api/progress") { reply(it, withToken(it) { token -> progress(token, query(it)) }) }
        server.createContext("/api/feedback") { reply(it, feedback(body(it))) }
    }

    fun start(): StubBackendServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun login(body: JsonObject): Map<String, Any?> {
        val deviceId = body.get("deviceId")?.asString.orEmpty()
        if (deviceId.isEmpty()) return fail(400, "deviceId is required")
        val token = UUID.randomUUID().toString()
        sessions[token] = deviceId
        return ok(mapOf("authorization" to token))
    }

    private fun ofCarType(query: Map<String, String>) =
        bank.filter { it.get("carType").asInt.toString() == query["type"] }

    private fun questions(query: Map<String, String>, exam: Boolean): Map<String, Any?> {
        val list = ofCarType(query)
        if (list.isEmpty()) return fail(404, "no questions for type " + query["type"])
        return ok(mapOf("questionsList" to if (exam) list.shuffled().take(50) else list))
    }

    private fun answer(token: String, body: JsonObject): Map<String, Any?> {
        val questionId = body.get("questionId")?.asInt
        val carType = body.get("typeId")?.asInt
        val classType = body.get("type")?.asInt
        if (questionId == null || carType == null || classType == null ||
            bank.none { it.get("id").asInt == questionId && it.get("carType").asInt == carType }
        ) return fail(400, "unknown question")
        answers.getOrPut(token) { ConcurrentHashMap() }
            .getOrPut("$classType/$carType") { ConcurrentHashMap.newKeySet() }.add(questionId)
        return ok(null)
    }

    private fun progress(token: String, query: Map<String, String>): Map<String, Any?> {
        val done = answers[token]?.get(query["classType"] + "/" + query["type"])?.size ?: 0
        return ok(mapOf("schedule" to done, "total" to ofCarType(query).size))
    }

    private fun feedback(body: JsonObject): Map<String, Any?> {
        val content = body.get("content")?.asString.orEmpty()
        if (content.isBlank()) return fail(400, "content is required")
        feedback.add(mapOf("content" to content, "contact" to body.get("contact")?.asString.orEmpty()))
        return ok(null)
    }

    private fun withToken(exchange: HttpExchange, action: (String) -> Map<String, Any?>): Map<String, Any?> {
        val token = exchange.requestHeaders.getFirst("Authorization").orEmpty()
        return if (sessions.containsKey(token)) action(token) else fail(401, "not logged in")
    }

    private fun ok(data: Any?) = mapOf("code" to 200, "msg" to "ok", "data" to data)

    private fun fail(code: Int, msg: String) = mapOf("code" to code, "msg" to msg, "data" to null)

    private fun body(exchange: HttpExchange): JsonObject {
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        return if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }.associate {
            val (key, value) = it.split("=", limit = 2)
            key to URLDecoder.decode(value, "UTF-8")
        }

    private fun reply(exchange: HttpExchange, answer: Map<String, Any?>) {
        val bytes = gson.toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: 18080
    StubBackendServer(port, File(args.getOrNull(1) ?: "stubs/backend/question_bank.json")).start()
    println("stub backend listening on 127.0.0.1:$port")
}
