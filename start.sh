#!/usr/bin/env bash
# Starts the app with Robolectric as its host, as a phone would: the backend stand-in, then the
# launcher activity (or, given a URL, that URL through the app's deep-link handling). Prints the
# texts on the screen it lands on and saves app/target/screenshot.png.
# Usage: ./start.sh [URL]
set -euo pipefail
cd "$(dirname "$0")"
mvn -B test -pl app -am -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart.url="${1:-}" \
  | sed -n '/^Screen:/,/^\[INFO\]/p' | grep -v '^\[INFO\]'
