#!/usr/bin/env python3
"""Developer tool (not run by CI): resolve the closure of tools/aars/pom.xml the way
Gradle would (highest requested version of each group:artifact wins, jar/aar typing
ignored) and write tools/android-deps.lock, one 'scope G:A:packaging:V' per line.

Maven alone picks 'nearest wins', treats G:A:jar and G:A:aar as different artifacts,
fails on androidx's hard ranges ([2.6.1,2.6.1]) and leaves runtime-scoped (Gradle
'implementation') deps off the compile class path; the lock avoids all four.
Loop: pin every G:A in dependencyManagement at the highest version seen in
`dependency:tree -Dverbose`, re-collect, stop when nothing moves."""
import os, re, subprocess, sys

HERE = os.path.dirname(os.path.abspath(__file__))
BASE = os.path.join(HERE, "aars", "pom.xml")
WORK = os.path.join(HERE, "aars", "target")
LOCK = os.path.join(HERE, "android-deps.lock")
REPO = os.environ.get("M2_REPO", os.path.expanduser("~/.m2/repository"))
DEP_PLUGIN = "org.apache.maven.plugins:maven-dependency-plugin:3.8.1"

def vkey(v):
    """Rough Maven ComparableVersion: numbers numerically; alpha<beta<rc<release."""
    out = []
    for p in re.split(r"[.\-]", v):
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            m = re.match(r"([a-zA-Z]+)(\d*)", p)
            q = m.group(1).lower() if m else p
            rank = {"alpha": 0, "a": 0, "beta": 1, "b": 1, "rc": 2, "cr": 2}.get(q, 3)
            out.append((1, rank, int(m.group(2)) if m and m.group(2) else 0))
    return out + [(1.5, 0, 0)]  # a release sorts after its own pre-releases

def vmax(a, b):
    return a if b is None or vkey(a) >= vkey(b) else b

def write_pom(pins):
    base = open(BASE).read()
    dm = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}</dependency>\n"
        for (g, a), v in sorted(pins.items()) for t in ("", "<type>aar</type>"))
    base = base.replace("<dependencies>", f"<dependencyManagement><dependencies>\n{dm}</dependencies></dependencyManagement>\n<dependencies>", 1)
    os.makedirs(WORK, exist_ok=True)
    open(os.path.join(WORK, "pom.xml"), "w").write(base)

NODE = re.compile(r"([\w.\-]+):([\w.\-]+):(jar|aar|pom)(?::[\w.\-]+)?:([\w.\-\[\],()]+):(compile|runtime|test|provided|system)")

def collect(pins):
    write_pom(pins)
    out = os.path.join(WORK, "tree.txt")
    r = subprocess.run(["mvn", "-B", "-f", os.path.join(WORK, "pom.xml"), f"{DEP_PLUGIN}:tree",
                        "-Dverbose=true", f"-DoutputFile={out}"], capture_output=True, text=True)
    if r.returncode != 0:
        m = re.search(r"Could not resolve version conflict among \[(.*?)\] ->", r.stdout, re.S)
        if not m:
            sys.exit(r.stdout[-3000:])
        seen = {}
        for chain in m.group(1).split(", "):
            g, a, _t, v = chain.split(" -> ")[-1].split(":")[:4]
            for x in re.findall(r"[\w.\-]+", v):
                seen[(g, a)] = vmax(x, seen.get((g, a)))
        return seen, None
    missing = re.findall(r"The POM for (\S+) is missing", r.stdout)
    if missing:  # an intermediate round may name versions that the pins later move past
        print("not served (this round): " + ", ".join(missing), file=sys.stderr)
    seen, scope = {}, {}
    for line in open(out):
        m = NODE.search(line)
        if not m:
            continue
        g, a, _t, v, s = m.groups()
        for x in [v] + re.findall(r"(?:managed from|conflict with) ([\w.\-\[\],()]+)", line):
            for y in re.findall(r"[\w.\-]+", x):
                seen[(g, a)] = vmax(y, seen.get((g, a)))
        if "omitted" not in line:
            scope[(g, a)] = "main" if s != "test" or scope.get((g, a)) == "main" else "test"
        else:
            scope.setdefault((g, a), "main" if s != "test" else "test")
    return seen, scope

def pom(g, a, v):
    p = os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")
    return open(p).read() if os.path.exists(p) else ""

def constraints(g, a, v):
    """Gradle 'constraints' land in androidx POMs as dependencyManagement: sibling
    modules at the same version (lifecycle-*, compose ui-*). Gradle obeys them for
    modules that are in the graph; Maven ignores them."""
    dm = re.search(r"<dependencyManagement>(.*?)</dependencyManagement>", pom(g, a, v), re.S)
    for d in re.findall(r"<dependency>(.*?)</dependency>", dm.group(1) if dm else "", re.S):
        f = dict(re.findall(r"<(groupId|artifactId|version|scope)>\s*([^<]*?)\s*</", d))
        if f.get("scope") != "import" and re.fullmatch(r"[\w.\-]+", f.get("version", "")):
            yield (f["groupId"], f["artifactId"]), f["version"]

def packaging(g, a, v):
    p = os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")
    m = re.search(r"<packaging>(\w+)</packaging>", open(p).read()) if os.path.exists(p) else None
    return m.group(1) if m and m.group(1) in ("aar", "jar", "pom") else "jar"

def main():
    pins = {}
    for i in range(20):
        seen, scope = collect(pins)
        if scope is not None:
            for (g, a), v in list(seen.items()):
                for (cg, ca), c in constraints(g, a, vmax(v, pins.get((g, a)))):
                    for k in [(cg, ca), (cg, ca + "-android"), (cg, ca + "-jvm")]:  # a KMP root's platform artifact
                        if k in seen:
                            seen[k] = vmax(c, seen[k])
        moved = {k: v for k, v in seen.items() if pins.get(k) != vmax(v, pins.get(k))}
        print(f"round {i}: {len(seen)} seen, {len(moved)} pins moved", file=sys.stderr)
        for k, v in moved.items():
            pins[k] = vmax(v, pins.get(k))
        if scope is not None and not moved:
            break
    else:
        sys.exit("no fixed point")
    with open(LOCK, "w") as f:
        f.write("# written by tools/relock.py from tools/aars/pom.xml: scope group:artifact:packaging:version\n")
        for (g, a) in sorted(scope, key=lambda k: (scope[k], k)):
            v = pins[(g, a)]
            f.write(f"{scope[(g, a)]} {g}:{a}:{packaging(g, a, v)}:{v}\n")
    print(f"wrote {LOCK}: {len(scope)} artifacts", file=sys.stderr)

main()
