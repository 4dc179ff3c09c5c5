#!/usr/bin/env python3
"""Compute the transitive closure of Android (AAR + jar) dependencies the way Gradle would,
and write it into pom.xml between the markers
    <!-- BEGIN generated android deps -->  ...  <!-- END generated android deps -->
as flat <dependency> entries (right <type>, every one with a *:* exclusion).

Why: Maven cannot follow these graphs itself. Many Google POMs name AAR-only artifacts without
<type>aar</type> (material, every Compose *-android POM, emoji2, savedstate-ktx, ...), so Maven
asks for a .jar that does not exist; and AndroidX POMs pin siblings with hard ranges ([1.7.6])
that Maven's nearest-wins cannot reconcile.  Gradle semantics used here:
  * highest requested version wins (hard ranges [x] count as x; constraints in
    <dependencyManagement> raise the version of a module that is present),
  * a dependency's type is aar if the edge says so or the target POM's packaging is aar,
  * a KMP root module (foo with a dependency foo-android / foo-jvm of the same group) is replaced
    by that platform artifact (the root .jar only holds Kotlin metadata),
  * compile + runtime scopes are followed; test/provided/optional edges are not; <exclusions>
    on an edge apply to that edge's subtree.
POMs are fetched with Maven itself (one `mvn dependency:resolve` of type-pom deps per BFS level),
into the normal local repository.

usage: tools/aar-closure.py android-deps.txt pom.xml
android-deps.txt: one groupId:artifactId:version a line (# comments allowed);
'!groupId:artifactId' leaves that module out wherever it is asked for.
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

M2 = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'


def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')


UNAVAILABLE = set()


def fetch_poms(gavs):
    """Download the POMs of gavs (a set of (g,a,v)) that are not yet in the local repository.
    Those the registry does not have are added to UNAVAILABLE."""
    missing = sorted(x for x in gavs if not os.path.exists(pom_path(*x)) and x not in UNAVAILABLE)
    while missing:
        for g, a, v in missing:   # forget earlier 'not found' answers cached by Maven
            lu = pom_path(g, a, v) + '.lastUpdated'
            if os.path.exists(lu):
                os.remove(lu)
        deps = ''.join(
            f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
            f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
            f'</exclusion></exclusions></dependency>' for g, a, v in missing)
        d = tempfile.mkdtemp(prefix='pomfetch')
        with open(os.path.join(d, 'pom.xml'), 'w') as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    '<groupId>tmp</groupId><artifactId>pomfetch</artifactId><version>1</version>'
                    f'<packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
        r = subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(d, 'pom.xml'), 'dependency:resolve'],
                           capture_output=True, text=True)
        if r.returncode == 0:
            return
        bad = {m for m in re.findall(r'([\w.\-]+):([\w.\-]+):pom:([\w.\-]+)', r.stdout + r.stderr)
               if m in set(missing)}
        if not bad:
            sys.stderr.write(r.stdout[-3000:] + r.stderr[-3000:])
            sys.exit('could not fetch some POMs')
        for x in bad:
            sys.stderr.write('not served: %s:%s:%s\n' % x)
        UNAVAILABLE.update(bad)
        missing = [x for x in missing if x not in bad and not os.path.exists(pom_path(*x))]


def parse_version(v):
    v = v.strip()
    m = re.match(r'^[\[\(]([^,\]\)]*)', v)   # [1.7.6] or [1.0,2.0) -> lower bound
    if m:
        v = m.group(1)
    return v


def vkey(v):
    parts = re.split(r'[.\-]', v)
    key = []
    for p in parts:
        if p.isdigit():
            key.append((2, int(p), ''))
        else:
            q = {'alpha': 0, 'beta': 1, 'rc': 3}.get(re.sub(r'\d+$', '', p.lower()), -1)
            n = re.search(r'(\d+)$', p)
            key.append((0 if q >= 0 else 1, q, int(n.group(1)) if n else 0))
    key.append((1, 0, 0))   # release > pre-release: "1.0" > "1.0-rc01"
    return key


class Pom:
    def __init__(self, g, a, v):
        self.g, self.a, self.v = g, a, v
        t = ET.parse(pom_path(g, a, v)).getroot()
        props = {'project.version': v, 'pom.version': v, 'version': v,
                 'project.groupId': g, 'project.artifactId': a}
        p = t.find(NS + 'properties')
        if p is not None:
            for c in p:
                props[c.tag.replace(NS, '')] = (c.text or '').strip()
        sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
        self.packaging = sub(t.findtext(NS + 'packaging') or 'jar')
        self.deps, self.constraints = [], []
        dm = t.find(NS + 'dependencyManagement')
        if dm is not None:
            for d in dm.iter(NS + 'dependency'):
                if (d.findtext(NS + 'scope') or '') == 'import':
                    continue
                self.constraints.append((sub(d.findtext(NS + 'groupId')), sub(d.findtext(NS + 'artifactId')),
                                         parse_version(sub(d.findtext(NS + 'version')))))
        ds = t.find(NS + 'dependencies')
        if ds is not None:
            for d in ds.findall(NS + 'dependency'):
                scope = d.findtext(NS + 'scope') or 'compile'
                if scope not in ('compile', 'runtime') or (d.findtext(NS + 'optional') or '') == 'true':
                    continue
                excl = set()
                for e in d.iter(NS + 'exclusion'):
                    excl.add((e.findtext(NS + 'groupId'), e.findtext(NS + 'artifactId')))
                self.deps.append(dict(g=sub(d.findtext(NS + 'groupId')), a=sub(d.findtext(NS + 'artifactId')),
                                      v=parse_version(sub(d.findtext(NS + 'version') or '')),
                                      type=sub(d.findtext(NS + 'type') or ''), excl=excl))
        self.platform = None   # KMP root -> platform artifact
        for d in self.deps:
            if d['g'] == g and d['a'] in (a + '-android', a + '-jvm'):
                self.platform = (d['g'], d['a'], d['v'] or v)
                break


GLOBAL_EXCL = set()   # '!group:artifact' lines of the deps file: never followed


def excluded(g, a, excl):
    if (g, a) in GLOBAL_EXCL:
        return True
    return any((eg in ('*', g)) and (ea in ('*', a)) for eg, ea in excl)


def closure(roots):
    poms = {}
    requested = {}          # (g,a) -> set of versions asked for anywhere in the graph
    constraint_req = {}     # (g,a) -> versions asked for by <dependencyManagement> constraints

    def get(g, a, v):
        if (g, a, v) not in poms:
            fetch_poms({(g, a, v)})
            if (g, a, v) in UNAVAILABLE:
                return None
            poms[(g, a, v)] = Pom(g, a, v)
        return poms[(g, a, v)]

    def choose(k, present):
        cands = set(requested.get(k, ()))
        if k in present:
            cands |= constraint_req.get(k, set())
        for v in sorted(cands, key=vkey, reverse=True):
            if get(k[0], k[1], v) is not None:
                return v
        sys.exit('no served version of %s:%s among %s' % (k[0], k[1], sorted(cands, key=vkey)))

    for g, a, v in roots:
        requested.setdefault((g, a), set()).add(v)
    selected, present = None, set()
    for _ in range(30):
        sel, reach = {}, set()
        frontier = [((g, a), frozenset()) for g, a, _ in roots]
        seen = set()
        while frontier:
            fetch_poms({(k[0], k[1], max(requested[k], key=vkey)) for k, _ in frontier})
            nxt = []
            for k, excl in frontier:
                if (k, excl) in seen:
                    continue
                seen.add((k, excl))
                if k not in sel:
                    sel[k] = choose(k, present)
                reach.add(k)
                p = get(k[0], k[1], sel[k])
                for cg, ca, cv in p.constraints:
                    if cv:
                        constraint_req.setdefault((cg, ca), set()).add(cv)
                for d in p.deps:
                    if excluded(d['g'], d['a'], excl) or not d['v']:
                        continue
                    dk = (d['g'], d['a'])
                    requested.setdefault(dk, set()).add(d['v'])
                    nxt.append((dk, excl | frozenset(d['excl'])))
            frontier = nxt
        present = reach
        if sel == selected:
            break
        selected = sel
    out = {}
    aar_edges = set()
    for p in poms.values():
        for d in p.deps:
            if d['type'] == 'aar':
                aar_edges.add((d['g'], d['a']))
    for (g, a), v in sorted(selected.items()):
        p = get(g, a, v)
        if p.packaging in ('pom', 'bom'):
            continue
        if p.platform and (p.platform[0], p.platform[1]) in selected:
            continue          # KMP root: its platform artifact is listed on its own
        typ = 'aar' if (p.packaging == 'aar' or (g, a) in aar_edges) else 'jar'
        out[(g, a)] = (v, typ)
    for (g, a, v) in sorted(UNAVAILABLE):
        sys.stderr.write('note: %s:%s:%s is not served; took %s\n' % (g, a, v, selected.get((g, a), '-')))
    return out


def main():
    deps_file, pom_file = sys.argv[1], sys.argv[2]
    roots = []
    for line in open(deps_file):
        line = line.split('#')[0].strip()
        if line.startswith('!'):
            GLOBAL_EXCL.add(tuple(line[1:].split(':')))
        elif line:
            g, a, v = line.split(':')
            roots.append((g, a, v))
    out = closure(roots)
    lines = ['    <!-- BEGIN generated android deps (tools/aar-closure.py %s; do not edit by hand) -->' % deps_file]
    for (g, a), (v, t) in sorted(out.items()):
        typ = '<type>aar</type>' if t == 'aar' else ''
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}'
                     '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    lines.append('    <!-- END generated android deps -->')
    block = '\n'.join(lines)
    src = open(pom_file).read()
    new, n = re.subn(r'[ \t]*<!-- BEGIN generated android deps.*?<!-- END generated android deps -->', lambda m: block, src, flags=re.S)
    if n != 1:
        sys.exit('markers not found in ' + pom_file)
    open(pom_file, 'w').write(new)
    na = sum(1 for v in out.values() if v[1] == 'aar')
    print(f'{len(out)} artifacts ({na} aar, {len(out) - na} jar) written to {pom_file}')


if __name__ == '__main__':
    main()
