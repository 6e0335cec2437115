// A stand-in for the app's backend: the generic GraphQL machinery (schema.graphqls + Map-shaped records).
package jp.alvotra.ichiba.stub.server;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLError;
import graphql.GraphqlErrorBuilder;
import graphql.execution.DataFetcherExceptionHandler;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.NullValue;
import graphql.language.ObjectValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLEnumType;
import graphql.schema.GraphQLList;
import graphql.schema.GraphQLNonNull;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.GraphQLType;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.InterfaceWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.schema.idl.UnionWiringEnvironment;
import graphql.schema.idl.WiringFactory;
import graphql.schema.TypeResolver;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

/**
 * Every field of every type goes through {@link #fetch}: a resolver registered as "Query.f"/"Mutation.f",
 * "&lt;table&gt;.f" (by the record's "_t") or "*.f" wins; otherwise the record's own key; otherwise a
 * "&lt;f&gt;Id" reference into the table named in {@link #REFS}. Lists returned for a connection type
 * (a type with pageInfo and edges/nodes) are paged by first/after/last/before. Null for a non-null
 * field becomes an empty value of its type, so partly modelled fields still answer.
 */
final class Gql {
    interface Resolver {
        Object get(DataFetchingEnvironment e, Ctx c);
    }

    /** Thrown by resolvers: becomes errors[0] with extensions.code (and extensions.messages). */
    static final class Fail extends RuntimeException {
        final String code;
        final List<String> messages;

        Fail(String code, String message) {
            super(message);
            this.code = code;
            this.messages = List.of(message);
        }
    }

    /** Per-request state: the caller's user id (null when not logged in). */
    static final class Ctx {
        final String userId;
        final boolean badToken;
        Ctx(String userId, boolean badToken) {
            this.userId = userId;
            this.badToken = badToken;
        }

        String requireUser() {
            if (userId == null) throw new Fail(badToken ? "1000008" : "1000007", "login required");
            return userId;
        }
    }

    static final Map<String, String> REFS = new HashMap<>();
    static final DateTimeFormatter WIRE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss Z");

    static {
        for (String f : List.of("owner", "user", "sender", "voter", "seller", "purchaser", "hero", "createdUser", "commenter"))
            REFS.put(f, "users");
        REFS.put("community", "communities");
        REFS.put("communityChannel", "channels");
        REFS.put("channel", "channels");
        REFS.put("supporterRank", "supporterRanks");
        REFS.put("prevSupporterRank", "supporterRanks");
        REFS.put("category", "categories");
    }

    final Map<String, Resolver> resolvers = new HashMap<>();
    private final GraphQL graphQL;
    private final String queryType;
    private final String mutationType;

    private final Store store;

    Gql(Store store) {
        this.store = store;
        TypeDefinitionRegistry reg;
        try (InputStream in = Gql.class.getResourceAsStream("/schema.graphqls")) {
            if (in == null) throw new IllegalStateException("schema.graphqls missing from the class path");
            reg = new SchemaParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring().wiringFactory(new Wiring());
        Set<String> builtIn = Set.of("String", "Int", "Float", "Boolean", "ID");
        reg.scalars().keySet().stream().filter(n -> !builtIn.contains(n)).forEach(n -> wiring.scalar(passThrough(n)));
        GraphQLSchema schema = new SchemaGenerator().makeExecutableSchema(reg, wiring.build());
        queryType = schema.getQueryType().getName();
        mutationType = schema.getMutationType() == null ? "Mutation" : schema.getMutationType().getName();
        graphQL = GraphQL.newGraphQL(schema).defaultDataFetcherExceptionHandler(new Errors()).build();
    }

    Map<String, Object> execute(String query, String operationName, Map<String, Object> variables, Ctx ctx) {
        ExecutionInput in = ExecutionInput.newExecutionInput().query(query == null ? "" : query)
                .operationName(operationName).variables(variables == null ? Map.of() : variables)
                .graphQLContext(Map.of("ctx", ctx)).build();
        ExecutionResult r = graphQL.execute(in);
        return r.toSpecification();
    }

    private final class Wiring implements WiringFactory {
        @Override
        public boolean providesDataFetcher(FieldWiringEnvironment env) {
            return true;
        }

        @Override
        public DataFetcher<?> getDataFetcher(FieldWiringEnvironment env) {
            String parent = env.getParentType().getName();
            String field = env.getFieldDefinition().getName();
            return e -> fetch(parent, field, e);
        }

        @Override
        public boolean providesTypeResolver(InterfaceWiringEnvironment env) {
            return true;
        }

        @Override
        public TypeResolver getTypeResolver(InterfaceWiringEnvironment env) {
            return Gql::resolveType;
        }

        @Override
        public boolean providesTypeResolver(UnionWiringEnvironment env) {
            return true;
        }

        @Override
        public TypeResolver getTypeResolver(UnionWiringEnvironment env) {
            return Gql::resolveType;
        }
    }

    private static GraphQLObjectType resolveType(graphql.TypeResolutionEnvironment env) {
        Object o = env.getObject();
        if (o instanceof Map<?, ?> m && m.get("__typename") != null)
            return env.getSchema().getObjectType(String.valueOf(m.get("__typename")));
        GraphQLType t = env.getFieldType();
        List<GraphQLObjectType> impls = t instanceof graphql.schema.GraphQLUnionType u
                ? u.getTypes().stream().map(x -> (GraphQLObjectType) x).toList()
                : env.getSchema().getImplementations((graphql.schema.GraphQLInterfaceType) t);
        return impls.get(0);
    }

    private Object fetch(String parent, String field, DataFetchingEnvironment e) {
        Ctx c = e.getGraphQlContext().get("ctx");
        if (parent.equals(queryType)) parent = "Query";
        else if (parent.equals(mutationType)) parent = "Mutation";
        Object src = e.getSource();
        Map<?, ?> m = src instanceof Map<?, ?> mm ? mm : null;
        Object kind = m == null ? null : m.get("_t");
        Resolver r = resolvers.get(parent + "." + field);
        if (r == null && kind != null) r = resolvers.get(kind + "." + field);
        Object v = null;
        if (r != null) {
            v = r.get(e, c);
        } else if (m != null && m.containsKey(field)) {
            v = m.get(field);
        } else if ((r = resolvers.get("*." + field)) != null) {
            v = r.get(e, c);
        } else if (m != null && m.get(field + "Id") != null && REFS.containsKey(field)) {
            v = store.get(REFS.get(field), m.get(field + "Id"));
        }
        // Times go out as the backend writes them ("2024-04-01 10:05:00 +0900"), the form the app's
        // parsers read, in this machine's zone; the store keeps ISO-8601.
        ZonedDateTime time = v instanceof String t && t.length() >= 20 && t.charAt(10) == 'T' ? Store.parseTime(t) : null;
        if (time != null) v = time.withZoneSameInstant(ZoneId.systemDefault()).format(WIRE_TIME);
        return shape(v, e.getFieldType(), e.getArguments());
    }

    private static Object shape(Object v, GraphQLType type, Map<String, Object> args) {
        boolean nonNull = type instanceof GraphQLNonNull;
        GraphQLType t = nonNull ? ((GraphQLNonNull) type).getWrappedType() : type;
        if (t instanceof GraphQLObjectType ot && v instanceof List<?> l && isConnection(ot)) return page(l, args);
        if (t instanceof GraphQLScalarType st && v != null && (v instanceof Map || v instanceof List)
                && !st.getName().equals("Json")) return Store.GSON.toJson(v);
        // On its own, graphql-java would report a null for a non-null field as an error and null
        // out the nearest nullable parent. Here a filler comes back instead: 0 for Int, the first
        // declared value for an enum, and an empty map for an object. The empty map's own fields
        // then go through the same filling.
        if (v != null || !nonNull) return v;
        if (t instanceof GraphQLList) return List.of();
        if (t instanceof GraphQLEnumType en) return en.getValues().get(0).getName();
        if (t instanceof GraphQLScalarType st) {
            return switch (st.getName()) {
                case "Int" -> 0;
                case "Float" -> 0.0;
                case "Boolean" -> false;
                default -> "";
            };
        }
        return new HashMap<String, Object>();
    }

    static boolean isConnection(GraphQLObjectType t) {
        return t.getFieldDefinition("pageInfo") != null
                && (t.getFieldDefinition("edges") != null || t.getFieldDefinition("nodes") != null);
    }

    /** Relay paging over a list by index cursors. Without first/last a page holds 20 items. */
    static Map<String, Object> page(List<?> all, Map<String, Object> args) {
        int n = all.size();
        int start = 0;
        int end = n;
        Integer after = cursorIndex(args.get("after"));
        Integer before = cursorIndex(args.get("before"));
        if (after != null) start = Math.min(n, after + 1);
        if (before != null) end = Math.max(start, Math.min(n, before));
        Object first = args.get("first");
        Object last = args.get("last");
        if (first == null && last == null) first = 20;
        if (first != null) end = Math.min(end, start + (int) Store.num(first));
        if (last != null) start = Math.max(start, end - (int) Store.num(last));
        List<Object> edges = new ArrayList<>();
        List<Object> nodes = new ArrayList<>();
        for (int i = start; i < end; i++) {
            Map<String, Object> edge = new LinkedHashMap<>();
            edge.put("cursor", cursor(i));
            edge.put("node", all.get(i));
            edges.add(edge);
            nodes.add(all.get(i));
        }
        Map<String, Object> pi = new LinkedHashMap<>();
        pi.put("startCursor", start < end ? cursor(start) : null);
        pi.put("endCursor", start < end ? cursor(end - 1) : null);
        pi.put("hasNextPage", end < n);
        pi.put("hasPreviousPage", start > 0);
        Map<String, Object> conn = new LinkedHashMap<>();
        conn.put("edges", edges);
        conn.put("nodes", nodes);
        conn.put("pageInfo", pi);
        conn.put("totalCount", n);
        return conn;
    }

    static String cursor(int i) {
        return Base64.getEncoder().encodeToString(("cursor:" + i).getBytes(StandardCharsets.UTF_8));
    }

    static Integer cursorIndex(Object c) {
        if (c == null || String.valueOf(c).isEmpty()) return null;
        try {
            String s = new String(Base64.getDecoder().decode(String.valueOf(c)), StandardCharsets.UTF_8);
            return s.startsWith("cursor:") ? Integer.parseInt(s.substring(7)) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static final class Errors implements DataFetcherExceptionHandler {
        @Override
        public CompletableFuture<DataFetcherExceptionHandlerResult> handleException(
                graphql.execution.DataFetcherExceptionHandlerParameters p) {
            Throwable t = p.getException();
            // The message is the exception's bare text, unlike graphql-java's default handler,
            // which prefixes it with "Exception while fetching data" and the field path.
            // Extensions with code and messages are set only for a Fail.
            GraphqlErrorBuilder<?> b = GraphqlErrorBuilder.newError(p.getDataFetchingEnvironment())
                    .message(t.getMessage() == null ? t.toString() : t.getMessage());
            if (t instanceof Fail f) {
                Map<String, Object> ext = new LinkedHashMap<>();
                ext.put("code", f.code);
                ext.put("messages", f.messages);
                b.extensions(ext);
            } else {
                t.printStackTrace();
            }
            GraphQLError err = b.build();
            return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(err).build());
        }
    }

    /** Custom scalars (File, Json, ...) pass values through unchanged. */
    private static GraphQLScalarType passThrough(String name) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override
            public Object serialize(Object o) {
                return o;
            }

            @Override
            public Object parseValue(Object o) {
                return o;
            }

            @Override
            public Object parseLiteral(Object input) {
                return literal((Value<?>) input);
            }
        }).build();
    }

    private static Object literal(Value<?> v) {
        if (v instanceof StringValue s) return s.getValue();
        if (v instanceof IntValue i) return i.getValue().longValue();
        if (v instanceof FloatValue f) return f.getValue().doubleValue();
        if (v instanceof BooleanValue b) return b.isValue();
        if (v instanceof NullValue) return null;
        if (v instanceof ArrayValue a) return a.getValues().stream().map(Gql::literal).toList();
        if (v instanceof ObjectValue o) {
            Map<String, Object> m = new LinkedHashMap<>();
            o.getObjectFields().forEach(f -> m.put(f.getName(), literal(f.getValue())));
            return m;
        }
        return null;
    }
}
