#!/usr/bin/env bash
# Starts the app: builds it, then runs it under Robolectric (the host) from SplashActivity on,
# against the REST server stand-in on loopback (see src/test/java/.../start/AppDriver.java).
# Commands come from standard input; the screen is printed after each one. Arguments are passed to
# java before the class path: settings of the server stand-in, e.g. -Dstroll.server.app_version=103.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile -DskipTests </dev/null >&2
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/start-classpath.txt </dev/null >&2
echo "(the app's log goes to target/start.log)" >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx3g \
  --add-opens java.base/java.io=ALL-UNNAMED --add-opens java.base/java.lang=ALL-UNNAMED "$@" \
  -cp "target/test-classes:target/classes:$(cat target/start-classpath.txt)" \
  com.galmera.stroll.android.start.AppDriver 2>target/start.log
