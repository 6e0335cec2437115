/*
 * Scans the classpath for every concrete Apollo operation compiled into jp.alvotra.ichiba.api. For
 * each one it validates the static QUERY_DOCUMENT against a schema built from schema.graphqls. It
 * then fills the operation's Builder with sample values and compares the variables it would send
 * with the document's variable definitions. The lazily built schema is shared by validation and by
 * the input-object lookup in accepts. Problems from all operations go into one list, so a single
 * run reports every mismatch at once.
 */
package jp.alvotra.ichiba.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import graphql.ExecutionInput
import graphql.ParseAndValidate
import graphql.language.ListType
import graphql.language.NonNullType
import graphql.language.OperationDefinition
import graphql.language.Type
import graphql.language.TypeName
import graphql.parser.Parser
import graphql.schema.GraphQLSchema
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.UnExecutableSchemaGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.lang.reflect.Modifier
import java.net.JarURLConnection

/**
 * Checks every generated Apollo operation in jp.alvotra.ichiba.api against the server schema
 * (classpath resource schema.graphqls): the document must validate, and the variables its Builder
 * sends must be the ones the document declares, with matching scalar kinds.
 */
class OperationSchemaTest {

    /**
     * Built without resolvers: it can validate documents and look up types, which is all this test
     * asks of it. A missing resource fails the test on first use, not when the class is
     * constructed.
     */
    private val schema: GraphQLSchema by lazy {
        val text = javaClass.classLoader.getResourceAsStream("schema.graphqls")
            ?.bufferedReader()?.use { it.readText() }
        assertNotNull("schema.graphqls not on the class path", text)
        UnExecutableSchemaGenerator.makeUnExecutableSchema(SchemaParser().parse(text))
    }

    private fun operationClasses(): List<Class<*>> {
        val pkg = "jp/alvotra/ichiba/api"
        val names = sortedSetOf<String>()
        // Visits every classpath root holding the package, whether a directory or a jar. Names
        // containing '$' are nested classes such as an operation's Data or Builder and are left
        // out. The sorted set drops duplicates when the package appears in more than one root.
        for (url in javaClass.classLoader.getResources(pkg)) {
            // A directory listing is not recursive, so only direct members appear. In a jar the
            // entry path is matched instead: exactly four slashes, as in
            // jp/alvotra/ichiba/api/X.class, keeps subpackages such as api/fragment out.
            when (url.protocol) {
                "file" -> File(url.toURI()).listFiles()?.forEach { f ->
                    if (f.name.endsWith(".class") && '$' !in f.name) names += f.name.removeSuffix(".class")
                }
                "jar" -> (url.openConnection() as JarURLConnection).jarFile.use { jar ->
                    jar.entries().asSequence().map { it.name }
                        .filter { it.startsWith("$pkg/") && it.endsWith(".class") && '$' !in it && it.count { c -> c == '/' } == 4 }
                        .forEach { names += it.substringAfterLast('/').removeSuffix(".class") }
                }
            }
        }
        // Only concrete classes implementing Operation remain, so any other generated type in the
        // package is dropped.
        return names.map { Class.forName("jp.alvotra.ichiba.api.$it") }
            .filter { Operation::class.java.isAssignableFrom(it) && !it.isInterface && !Modifier.isAbstract(it.modifiers) }
    }

    @Test
    fun everyOperationMatchesTheSchema() {
        val ops = operationClasses()
        // The fixed count keeps a scan that finds too little from passing vacuously, and it must
        // change whenever an operation is added or removed.
        assertEquals("operation classes found: ${ops.map { it.simpleName }}", 98, ops.size)
        val failures = mutableListOf<String>()
        for (cls in ops) {
            // QUERY_DOCUMENT is a static field, hence get(null).
            val document = cls.getField("QUERY_DOCUMENT").get(null) as String
            val result = ParseAndValidate.parseAndValidate(schema, ExecutionInput.newExecutionInput(document).build())
            // An invalid document is reported and its variables are skipped, because
            // checkVariables parses the document again and expects exactly one operation in it.
            if (result.isFailure) {
                failures += "${cls.simpleName}: ${result.errors.joinToString { it.message }}"
                continue
            }
            failures += checkVariables(cls, document)
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /** Calls every Builder setter with a sample value and compares the sent variables with the document's. */
    private fun checkVariables(cls: Class<*>, document: String): List<String> {
        // The setters called are those the Builder declares itself with one parameter, except
        // names ending in Input. Declared-only skips inherited methods such as those of Object.
        val builder = cls.getMethod("builder").invoke(null)
        for (m in builder.javaClass.methods) {
            if (m.declaringClass != builder.javaClass || m.parameterCount != 1 || m.name.endsWith("Input")) continue
            m.invoke(builder, sampleValue(m.parameterTypes[0]))
        }
        val op = builder.javaClass.getMethod("build").invoke(builder) as Operation<*, *, *>
        // The value map holds the variables as build() would send them, keyed by the names used in
        // the document.
        val sent = op.variables().valueMap()
        // single() throws if the document holds more than one operation; fragment definitions in
        // it are another definition type and are not counted.
        val definition = Parser.parse(document).getDefinitionsOfType(OperationDefinition::class.java).single()
        val declared = definition.variableDefinitions.associate { it.name to it.type }
        val problems = mutableListOf<String>()
        for ((name, value) in sent) {
            val type = declared[name]
            if (type == null) {
                problems += "${cls.simpleName}: variable \$$name is sent but not declared"
                continue
            }
            val expected = kindOf(type)
            // A null value, as sampleValue gives for types it cannot build, skips the kind check
            // but still has to be declared.
            if (value != null && !accepts(expected, value)) {
                problems += "${cls.simpleName}: variable \$$name of type $expected gets ${value.javaClass.simpleName}"
            }
        }
        // A variable declared with ! must appear among the sent keys; only its presence is checked
        // here, not its value.
        for ((name, type) in declared) {
            if (type is NonNullType && name !in sent) problems += "${cls.simpleName}: required \$$name is not sent"
        }
        return problems
    }

    /**
     * Drops non-null marks and keeps list depth, so [ID!]! becomes [ID] and ID! becomes ID.
     */
    private fun kindOf(type: Type<*>): String = when (type) {
        is NonNullType -> kindOf(type.type)
        is ListType -> "[" + kindOf(type.type) + "]"
        is TypeName -> type.name
        else -> type.toString()
    }

    /**
     * Maps a kind to the Java type expected in the variable map: Json goes as a String and File is
     * not checked. Any other name passes only if the schema calls it an input object and the value
     * is an Apollo InputType.
     */
    private fun accepts(kind: String, value: Any): Boolean = when (kind) {
        "String", "ID", "Json" -> value is String
        "Int" -> value is Int
        "Float" -> value is Double
        "Boolean" -> value is Boolean
        "File" -> true
        else -> schema.getType(kind) is graphql.schema.GraphQLInputObjectType &&
            value is com.apollographql.apollo.api.InputType
    }

    /**
     * Gives one fixed value per parameter type, and Input parameters get Input.absent(). Any other
     * type is tried as a generated input type: its builder is filled the same way, recursively,
     * and then built. A type without a builder fails inside runCatching and yields null.
     */
    private fun sampleValue(type: Class<*>): Any? = when (type) {
        String::class.java -> "1"
        Integer::class.java, Int::class.javaPrimitiveType -> 1
        java.lang.Boolean::class.java, Boolean::class.javaPrimitiveType -> true
        java.lang.Double::class.java, Double::class.javaPrimitiveType -> 1.0
        Input::class.java -> Input.absent<Any>()
        else -> runCatching {
            val b = type.getMethod("builder").invoke(null)
            for (m in b.javaClass.methods) {
                if (m.declaringClass == b.javaClass && m.parameterCount == 1 && !m.name.endsWith("Input")) {
                    m.invoke(b, sampleValue(m.parameterTypes[0]))
                }
            }
            b.javaClass.getMethod("build").invoke(b)
        }.getOrNull()
    }
}
