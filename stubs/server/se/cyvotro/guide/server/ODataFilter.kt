// Part of the small working replacement of the app's REST services (see RestReplacementServer):
// the OData $filter subset that the calendar v1 clients send, parsed and evaluated on event records.
package se.cyvotro.guide.server

import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

/** A request the server can't read; answered with status 400. */
internal class BadRequest(message: String) : Exception(message)

/**
 * Parses `or`, `and`, `not`, parentheses, `eq ne gt ge lt le`, `contains`, `startswith`,
 * `endswith`, `tolower`, `toupper` and `Collection/any(x: …)`; literals are 'strings', numbers,
 * true/false/null and date-times such as 2025-06-09T00:00:00+02:00. Records are maps from
 * property name to value; a path names nested maps (Place/Id).
 */
internal class ODataFilter private constructor(private val root: Node) {

    fun matches(record: Map<String, Any?>): Boolean = root.eval(record, emptyMap()) == true

    companion object {
        fun parse(text: String): ODataFilter {
            val parser = Parser(tokenize(text))
            val node = parser.parseOr()
            if (!parser.atEnd()) throw BadRequest("Syntax error at '${parser.peek()?.text}' in \$filter")
            return ODataFilter(node)
        }
    }
}

private fun interface Node {
    fun eval(record: Map<String, Any?>, env: Map<String, Any?>): Any?
}

private enum class Kind { IDENT, STRING, NUMBER, DATETIME, PUNCT }

private data class Token(val kind: Kind, val text: String)

private val dateTimeLiteral = Regex("""\d{4}-\d{2}-\d{2}T\d{2}:\d{2}(:\d{2}(\.\d+)?)?(Z|[+-]\d{2}:\d{2})""")
private val numberLiteral = Regex("""-?\d+(\.\d+)?""")
private val identifier = Regex("""[A-Za-z_][A-Za-z0-9_]*""")

private fun tokenize(s: String): List<Token> {
    val tokens = mutableListOf<Token>()
    var i = 0
    while (i < s.length) {
        val c = s[i]
        if (c.isWhitespace()) { i++; continue }
        if (c in "()/,:") { tokens += Token(Kind.PUNCT, c.toString()); i++; continue }
        if (c == '\'') {
            val sb = StringBuilder()
            i++
            while (true) {
                if (i >= s.length) throw BadRequest("Unterminated string literal in \$filter")
                if (s[i] == '\'') {
                    if (i + 1 < s.length && s[i + 1] == '\'') { sb.append('\''); i += 2; continue }
                    i++; break
                }
                sb.append(s[i++])
            }
            tokens += Token(Kind.STRING, sb.toString())
            continue
        }
        val token = dateTimeLiteral.matchAt(s, i)?.let { Token(Kind.DATETIME, it.value) }
            ?: numberLiteral.matchAt(s, i)?.let { Token(Kind.NUMBER, it.value) }
            ?: identifier.matchAt(s, i)?.let { Token(Kind.IDENT, it.value) }
            ?: throw BadRequest("Unexpected character '$c' in \$filter")
        tokens += token
        i += token.text.length
    }
    return tokens
}

private class Parser(private val tokens: List<Token>) {
    private var pos = 0

    fun atEnd() = pos >= tokens.size
    fun peek(): Token? = tokens.getOrNull(pos)
    private fun isWord(word: String) = peek()?.let { it.kind == Kind.IDENT && it.text == word } == true
    private fun isPunct(p: String) = peek()?.let { it.kind == Kind.PUNCT && it.text == p } == true
    private fun expect(p: String) {
        if (!isPunct(p)) throw BadRequest("Expected '$p' in \$filter")
        pos++
    }

    fun parseOr(): Node {
        var left = parseAnd()
        while (isWord("or")) { pos++; val l = left; val r = parseAnd(); left = Node { rec, env -> l.eval(rec, env) == true || r.eval(rec, env) == true } }
        return left
    }

    private fun parseAnd(): Node {
        var left = parseUnary()
        while (isWord("and")) { pos++; val l = left; val r = parseUnary(); left = Node { rec, env -> l.eval(rec, env) == true && r.eval(rec, env) == true } }
        return left
    }

    private fun parseUnary(): Node {
        if (isWord("not")) { pos++; val inner = parseUnary(); return Node { rec, env -> inner.eval(rec, env) != true } }
        val left = parsePrimary()
        // Only the six comparison words join two operands. OData also defines add, sub, mul, div,
        // mod and in, but this stub does not read them. An expression such as Price add 1 eq 2
        // stops at the unread word and fails with the 400 syntax error from parse.
        val op = peek()?.takeIf { it.kind == Kind.IDENT && it.text in comparisons }?.text ?: return left
        pos++
        val right = parsePrimary()
        return Node { rec, env -> compare(op, left.eval(rec, env), right.eval(rec, env)) }
    }

    private fun parsePrimary(): Node {
        val t = peek() ?: throw BadRequest("Unexpected end of \$filter")
        pos++
        return when (t.kind) {
            Kind.STRING -> constant(t.text)
            Kind.NUMBER -> constant(t.text.toLongOrNull() ?: t.text.toDouble())
            Kind.DATETIME -> constant(
                try { OffsetDateTime.parse(t.text) } catch (e: DateTimeParseException) { throw BadRequest("Bad date-time ${t.text}") })
            Kind.PUNCT -> {
                if (t.text != "(") throw BadRequest("Unexpected '${t.text}' in \$filter")
                val inner = parseOr()
                expect(")")
                inner
            }
            Kind.IDENT -> when {
                t.text == "true" -> constant(true)
                t.text == "false" -> constant(false)
                t.text == "null" -> constant(null)
                isPunct("(") -> parseFunction(t.text)
                else -> parsePath(t.text)
            }
        }
    }

    private fun parseFunction(name: String): Node {
        expect("(")
        val args = mutableListOf(parseOr())
        while (isPunct(",")) { pos++; args += parseOr() }
        expect(")")
        fun arity(n: Int) { if (args.size != n) throw BadRequest("$name takes $n arguments") }
        // Only tolower, toupper, contains, startswith and endswith are handled here. Any other
        // OData function, such as length, indexof, substring or year, gives a 400 "Unknown
        // function" answer.
        return when (name) {
            "tolower", "toupper" -> {
                arity(1)
                Node { rec, env ->
                    when (val v = args[0].eval(rec, env)) {
                        null -> null
                        is String -> if (name == "tolower") v.lowercase() else v.uppercase()
                        else -> throw BadRequest("$name needs a string")
                    }
                }
            }
            "contains", "startswith", "endswith" -> {
                arity(2)
                Node { rec, env ->
                    val a = args[0].eval(rec, env)
                    val b = args[1].eval(rec, env)
                    if (a != null && a !is String || b != null && b !is String) throw BadRequest("$name needs strings")
                    if (a == null || b == null) false
                    else when (name) {
                        "contains" -> (a as String).contains(b as String)
                        "startswith" -> (a as String).startsWith(b as String)
                        else -> (a as String).endsWith(b as String)
                    }
                }
            }
            else -> throw BadRequest("Unknown function $name")
        }
    }

    private fun parsePath(first: String): Node {
        val segments = mutableListOf(first)
        while (isPunct("/")) {
            pos++
            val t = peek()?.takeIf { it.kind == Kind.IDENT } ?: throw BadRequest("Expected a property after '/'")
            pos++
            if ((t.text == "any" || t.text == "all") && isPunct("(")) return parseLambda(segments.toList(), t.text)
            segments += t.text
        }
        return Node { rec, env -> resolve(segments, rec, env) }
    }

    private fun parseLambda(collection: List<String>, kind: String): Node {
        expect("(")
        if (isPunct(")")) {
            pos++
            if (kind == "all") throw BadRequest("all() needs a lambda")
            return Node { rec, env -> asList(resolve(collection, rec, env)).isNotEmpty() }
        }
        val variable = peek()?.takeIf { it.kind == Kind.IDENT }?.text ?: throw BadRequest("Expected a lambda variable")
        pos++
        expect(":")
        val body = parseOr()
        expect(")")
        return Node { rec, env ->
            val items = asList(resolve(collection, rec, env))
            if (kind == "any") items.any { body.eval(rec, env + (variable to it)) == true }
            else items.all { body.eval(rec, env + (variable to it)) == true }
        }
    }
}

private val comparisons = setOf("eq", "ne", "gt", "ge", "lt", "le")

private fun constant(value: Any?) = Node { _, _ -> value }

private fun resolve(segments: List<String>, record: Map<String, Any?>, env: Map<String, Any?>): Any? {
    var current: Any? = if (segments[0] in env) env[segments[0]] else {
        if (!record.containsKey(segments[0])) throw BadRequest("Could not find a property named '${segments[0]}'")
        record[segments[0]]
    }
    for (name in segments.drop(1)) {
        val map = current as? Map<*, *> ?: return null
        if (!map.containsKey(name)) throw BadRequest("Could not find a property named '$name'")
        current = map[name]
    }
    return current
}

private fun asList(value: Any?): List<*> = value as? List<*> ?: throw BadRequest("any/all needs a collection")

private fun compare(op: String, a: Any?, b: Any?): Boolean {
    if (a == null || b == null) {
        return when (op) {
            "eq" -> a == b
            "ne" -> a != b
            else -> false
        }
    }
    val order: Int = when {
        a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
        a is String && b is String -> a.compareTo(b)
        a is Boolean && b is Boolean -> a.compareTo(b)
        a is OffsetDateTime && b is OffsetDateTime -> a.toInstant().compareTo(b.toInstant())
        else -> throw BadRequest("Cannot compare ${a::class.simpleName} with ${b::class.simpleName}")
    }
    if (a is Boolean && op !in setOf("eq", "ne")) throw BadRequest("Operator $op needs ordered values")
    return when (op) {
        "eq" -> order == 0
        "ne" -> order != 0
        "gt" -> order > 0
        "ge" -> order >= 0
        "lt" -> order < 0
        else -> order <= 0
    }
}
